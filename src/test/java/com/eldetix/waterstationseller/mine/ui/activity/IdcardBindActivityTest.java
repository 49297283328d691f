/*
 * Robolectric tests of the identity binding screen against the test backend. Each test signs in a
 * fresh account and opens the screen through idcard. submit fills the name and number fields and
 * taps submit. The tests then check the screen, the toast, and what the backend received or
 * stored.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static backend.TestBackend.waitFor;

import static com.eldetix.waterstationseller.mine.ui.activity.SettingsScreens.*;
import static org.junit.Assert.*;

import com.eldetix.waterstationseller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class IdcardBindActivityTest {
    /** A made-up number with a valid check character. */
    private static final String ID = "11010519491231002X";

    /**
     * Returns only after the screen's identity/check call has been answered, so the verified or
     * unverified state is already on screen.
     */
    private static IdcardBindActivity idcard(BackendStandIn backend) throws Exception {
        IdcardBindActivity activity = open(IdcardBindActivity.class);
        waitForAnswer(backend, "identity/check");
        return activity;
    }

    private static void submit(IdcardBindActivity activity, String name, String id) {
        type(activity, R.id.et_name, name);
        type(activity, R.id.et_idcard, id);
        click(activity, R.id.tv_submit);
    }

    @Test
    public void realNameIsVerifiedAndLocked() throws Exception {
        BackendStandIn backend = signedIn("13980000701");
        IdcardBindActivity activity = idcard(backend);
        submit(activity, "张三丰", ID);
        waitFor(() -> "已认证".equals(text(activity, R.id.tv_submit)));
        // After verification the fields are masked. The three-character name keeps only its last
        // character, and the 18-character number keeps its first and last with 16 stars between.
        assertEquals("**丰", text(activity, R.id.et_name));
        assertEquals("1****************X", text(activity, R.id.et_idcard));
        assertEquals("张三丰", backend.last("identity/auth").params.get("realName"));
        // A second screen, opened from scratch, also shows 已认证, so the verified state comes back
        // from the backend.
        assertEquals("已认证", text(idcard(backend), R.id.tv_submit));
    }

    @Test
    public void badNameAndNumberAreRefused() throws Exception {
        BackendStandIn backend = signedIn("13980000702");
        IdcardBindActivity activity = idcard(backend);
        submit(activity, "", ID);
        assertEquals("请输入正确的姓名", toast());
        submit(activity, "张三丰", "11010519491231002");
        assertEquals("请输入正确的身份证号", toast());
        // The form refused the empty name and the 17-character number itself, since no
        // identity/auth request was made.
        assertFalse(sent(backend, "identity/auth"));

        // The right shape with a wrong check character is the server's to refuse.
        submit(activity, "张三丰", "110105194912310021");
        waitFor(() -> "身份证号码不正确".equals(toast()));
        // The server's refusal leaves the account without a member_identity entry.
        assertNull(backend.accountByPhone("13980000702").extra.get("member_identity"));
    }
}
