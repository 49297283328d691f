/*
 * Robolectric tests of the password-change screen; the submit helper fills the three fields and
 * presses confirm. One test expects success, with the new password stored on the backend account
 * and kept out of the request URL. The other walks the refusals made on the screen and then one
 * the server makes.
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
public class ChangePwdActivityTest {

    /**
     * Fills the old password, the new one and its repeat in that order, then clicks confirm; it
     * does not wait, so callers wait for any server answer themselves.
     */
    private static void submit(ChangePwdActivity activity, String old, String pwd, String again) {
        type(activity, R.id.et_old_pwd, old);
        type(activity, R.id.et_new_pwd, pwd);
        type(activity, R.id.et_next_pwd, again);
        click(activity, R.id.btn_confirm);
    }

    @Test
    public void passwordIsChanged() throws Exception {
        BackendStandIn backend = signedIn("13980000401");
        ChangePwdActivity activity = open(ChangePwdActivity.class);
        // "abc123" is the account's starting password, as the last assertion of the second test
        // shows.
        submit(activity, "abc123", "new456x", "new456x");
        waitFor(activity::isFinishing);
        assertEquals("密码修改成功", toast());
        assertEquals("new456x", backend.accountByPhone("13980000401").password);
        // the passwords and the token travel in the request's body, not in its URL
        String query = String.valueOf(backend.last("member/editPassword").query);
        assertFalse(query.contains("new456x") || query.contains("token"));
    }

    @Test
    public void badPasswordsAreRefused() throws Exception {
        BackendStandIn backend = signedIn("13980000402");
        ChangePwdActivity activity = open(ChangePwdActivity.class);
        submit(activity, "abc123", "", "");
        assertEquals("密码不能为空", toast());
        submit(activity, "abc123", "abc123", "abc123");
        assertEquals("新密码不能和旧密码相同！", toast());
        // "abcdefg" breaks the screen's new-password rule, while "new456x" is accepted in the
        // other cases.
        submit(activity, "abc123", "abcdefg", "abcdefg");
        assertEquals("新密码填写规则不正确", toast());
        // None of the three refusals reached the server.
        assertFalse(sent(backend, "member/editPassword"));

        // A wrong old password is the server's to refuse.
        submit(activity, "abc999", "new456x", "new456x");
        waitFor(() -> "原密码错误".equals(toast()));
        // A refusal from the server keeps the screen open and leaves the stored password as it
        // was.
        assertFalse(activity.isFinishing());
        assertEquals("abc123", backend.accountByPhone("13980000402").password);
    }
}
