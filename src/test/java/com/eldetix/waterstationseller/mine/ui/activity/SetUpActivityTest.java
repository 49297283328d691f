/*
 * Tests the settings screen. Switching account for a member who has a password shows a confirm
 * dialog and then the login screen. A member without one must first set a password through a
 * dialog with its own checks. The version check compares against the installed package info, which
 * the test rewrites. setUp opens the screen and waits for the password-status answer, which
 * decides whether the set-password row shows.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static backend.TestBackend.waitFor;

import static com.eldetix.waterstationseller.mine.ui.activity.SettingsScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.eldetix.waterstationseller.BuildConfig;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationseller.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SetUpActivityTest {

    /**
     * The set-password row depends on the password-status answer, so the screen is returned only
     * after that request was sent with the current token and the main looper has been idled.
     */
    private static SetUpActivity setUp(BackendStandIn backend) throws Exception {
        SetUpActivity activity = open(SetUpActivity.class);
        waitForAnswer(backend, "member/passwordStatus");
        return activity;
    }

    @Test
    public void logOutOpensLogin() throws Exception {
        SetUpActivity activity = setUp(signedIn("13980000301"));
        // For a member who has a password, the set-password row stays GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_setup_pwd).getVisibility());

        click(activity, R.id.tv_exit);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确认切换账号?", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), started(activity));
        // Confirming clears the saved token; "x" is the default, so a missing key would not pass
        // as an empty value.
        assertEquals("", SPUtils.get(activity, "VVregister", "VVtoken", "x"));
    }

    @Test
    public void withoutPasswordLogOutAsksForOneFirst() throws Exception {
        BackendStandIn backend = signedIn("13980000302");
        // An account made by one-tap or WeChat sign-in has a phone but no password.
        backend.accountByPhone("13980000302").password = "";
        // With the account's password emptied, the row must show, and the exit click opens the
        // password dialog instead of the confirm.
        SetUpActivity activity = setUp(backend);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_setup_pwd).getVisibility());

        click(activity, R.id.tv_exit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each row holds a password, its repeat and the expected toast: too short, rule rejected
        // with letters only, a mismatch, and a valid pair with no toast. No set-password request
        // with the current token may be sent before the valid pair.
        String[][] inputs = {{"ab12", "ab12", "密码不能少于6位"}, {"abcdefg", "abcdefg", "密码填写规则不正确"},
                {"abc1234", "abc1235", "密码不一致，请确认！"}, {"abc1234", "abc1234", null}};
        for (String[] input : inputs) {
            ((TextView) dialog.findViewById(R.id.et_password)).setText(input[0]);
            ((TextView) dialog.findViewById(R.id.et_passwordagen)).setText(input[1]);
            dialog.findViewById(R.id.tv_confirm).performClick();
            if (input[2] != null) {
                assertEquals(input[2], toast());
                assertFalse(sent(backend, "member/setloginPassword"));
            }
        }
        // The success toast, the stored password and the login screen together show that the valid
        // pair was sent, saved and followed by the logout.
        waitFor(() -> "密码设置成功".equals(toast()));
        assertEquals("abc1234", backend.accountByPhone("13980000302").password);
        assertEquals(LoginActivity.class.getName(), started(activity));
    }

    @Test
    public void updateCheckComparesWithInstalledVersion() throws Exception {
        BackendStandIn backend = signedIn("13980000303");
        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // The installed version is set to the build's own, so the check must report the app as up
        // to date.
        installed.versionName = BuildConfig.VERSION_NAME;
        installed.versionCode = BuildConfig.VERSION_CODE;
        SetUpActivity activity = setUp(backend);
        click(activity, R.id.rl_getversion);
        waitFor(() -> "已是最新版本".equals(toast()));

        // After an older installed version is set, the check must offer an update. The dialog's
        // title fills in after the dialog shows, hence the second wait.
        installed.versionName = "5.0.0";
        installed.versionCode = 20;
        click(activity, R.id.rl_getversion);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_update) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        waitFor(() -> ((TextView) update.findViewById(R.id.tv_title)).getText().toString().startsWith("升级到新版本V"));
        update.findViewById(R.id.tv_update).performClick();
        // Tapping update shows the please-wait download toast.
        assertEquals("正在下载最新版本，请稍候哦", toast());
    }
}
