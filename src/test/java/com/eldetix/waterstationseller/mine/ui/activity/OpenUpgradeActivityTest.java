/*
 * A Robolectric test of applying to join as an agent. It starts from UpgradeJoinActivity, whose
 * open button starts OpenUpgradeActivity, and builds that screen from the started intent. The
 * submit button is tapped after each field is filled in turn, so every required-field message is
 * seen in form order. Only when all fields are filled does join/joinUs reach the backend and the
 * tip dialog open.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static backend.TestBackend.waitFor;

import static com.eldetix.waterstationseller.mine.ui.activity.SettingsScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.ui.view.VvUpgradeJoinTipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class OpenUpgradeActivityTest {

    @Test
    public void joinApplicationIsCheckedAndSent() throws Exception {
        BackendStandIn backend = signedIn("13980001301");
        UpgradeJoinActivity join = open(UpgradeJoinActivity.class);
        // The contact email shown is the one the backend holds for the join page, so the page's
        // data has loaded before the open tap.
        waitFor(() -> "join@example.invalid".equals(text(join, R.id.tv_email)));
        click(join, R.id.iv_open);
        OpenUpgradeActivity activity = Robolectric.buildActivity(OpenUpgradeActivity.class,
                shadowOf(join).getNextStartedActivity()).setup().get();
        waitForAnswer(backend, "join/getCity");
        assertEquals("代理商", text(activity, R.id.tv_identity));

        // Each empty field in turn gives its message; then it is filled.
        click(activity, R.id.upgrade_pull);
        assertEquals("请填写姓名", toast());
        type(activity, R.id.et_name, "李四");
        click(activity, R.id.upgrade_pull);
        assertEquals("请填写电话", toast());
        type(activity, R.id.et_phone, "13980001302");
        click(activity, R.id.upgrade_pull);
        assertEquals("请填写验证码", toast());
        click(activity, R.id.tv_get_code);
        // The code is read from what the backend recorded as sent to that phone, so the test types
        // the same code a user would receive.
        waitFor(() -> backend.codeSentTo("13980001302") != null);
        type(activity, R.id.et_code, backend.codeSentTo("13980001302"));
        click(activity, R.id.upgrade_pull);
        assertEquals("请选择地区", toast());
        click(activity, R.id.rl_select_local);
        // The region picker is a DialogFragment whose commit runs on the main looper. Idling the
        // looper first lets findFragmentByTag("show") find it.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("show")).getDialog()
                .findViewById(R.id.tv_ok).performClick();
        click(activity, R.id.upgrade_pull);
        assertEquals("请填写您的优势", toast());
        // No application was sent while any field was missing, because each refusal came from the
        // form itself.
        assertFalse(sent(backend, "join/joinUs"));
        type(activity, R.id.et_remark, "本地高校渠道，熟悉游戏玩家");

        click(activity, R.id.upgrade_pull);
        // The tip dialog opens only after the backend answers, so the request is already recorded
        // when it appears.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VvUpgradeJoinTipDialog);
        Map<String, String> sent = backend.last("join/joinUs").params;
        assertEquals("1", sent.get("status"));
        assertEquals("11", sent.get("province_id"));
        assertEquals("1101", sent.get("city_id"));
    }
}
