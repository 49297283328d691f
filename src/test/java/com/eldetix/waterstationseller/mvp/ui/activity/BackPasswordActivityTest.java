/*
 * Drives BackPasswordActivity under Robolectric against the backend from TestBackend, covering
 * three cases: the reset screen reached from LoginActivity, the set-password screen opened with
 * type "setupPwd", and the local input checks. Each flow registers or signs in a phone, taps
 * tv_code, reads the code the backend recorded for that phone, and types it with the new password
 * twice. It then judges the result by the latest toast and by the password stored on the backend
 * account. setUp calls grantAll from SignInSteps before every test.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import static backend.TestBackend.waitFor;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.TestBackend;

import static com.eldetix.waterstationseller.mvp.ui.activity.SignInSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A forgotten password is reset, or a first password set, with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class BackPasswordActivityTest {
    private BackendStandIn backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        grantAll();
    }

    /**
     * Fills both password fields and submits. Every validation case in passwordChecks goes through
     * here, so each outcome is read only from the latest toast.
     */
    private void enter(BackPasswordActivity screen, String password, String again) {
        type(screen, R.id.et_password, password);
        type(screen, R.id.et_passwordagen, again);
        click(screen, R.id.tv_login);
    }

    private void sendCode(BackPasswordActivity screen, String phone) {
        click(screen, R.id.tv_code);
        // The code request is asynchronous, so this polls until the backend holds a code for the
        // phone and the sent toast has appeared; reading the code earlier could return null.
        waitFor(() -> backend.codeSentTo(phone) != null && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Both the reset flow and the set flow use this helper, so both must send the sendcode
        // request with type "2".
        assertEquals("2", backend.last("login/sendcode").params.get("type"));
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        register("13910000031", thisDevice());
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        click(login, R.id.tvback);
        // The screen is built from the intent that the tvback tap actually started, so it gets
        // exactly the extras LoginActivity gives it.
        BackPasswordActivity back = open(BackPasswordActivity.class, shadowOf(login).getNextStartedActivity());
        assertEquals("忘记密码", ((TextView) back.findViewById(R.id.tv_title)).getText().toString());
        type(back, R.id.et_phone, "13910000031");
        sendCode(back, "13910000031");
        type(back, R.id.et_code, backend.codeSentTo("13910000031"));
        enter(back, "abc789", "abc789");

        // Finishing the screen marks success; the stored password is then checked on the backend
        // rather than trusted from the toast alone.
        waitFor(back::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abc789", backend.accountByPhone("13910000031").password);
    }

    @Test
    public void firstPasswordIsSetForTheSignedInPhone() throws Exception {
        TestBackend.signIn("13910000032");
        // As SetUpActivity opens it.
        BackPasswordActivity set = open(BackPasswordActivity.class,
                new Intent(app, BackPasswordActivity.class).putExtra("type", "setupPwd"));
        assertEquals("设置密码", ((TextView) set.findViewById(R.id.tv_title)).getText().toString());
        // In the set flow the phone field is prefilled with the signed-in number and disabled, so
        // the code can only go to that phone.
        assertEquals("13910000032", ((TextView) set.findViewById(R.id.et_phone)).getText().toString());
        assertFalse(set.findViewById(R.id.et_phone).isEnabled());
        sendCode(set, "13910000032");
        type(set, R.id.et_code, backend.codeSentTo("13910000032"));
        enter(set, "xyz456", "xyz456");

        waitFor(() -> "密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("xyz456", backend.accountByPhone("13910000032").password);
    }

    @Test
    public void passwordChecks() throws Exception {
        register("13910000033", thisDevice());
        // Opened with no extras and an empty phone field, which gives the reset mode.
        BackPasswordActivity back = open(BackPasswordActivity.class, new Intent(app, BackPasswordActivity.class));
        // With no phone typed, the code request is refused locally with prompt_null_phone.
        click(back, R.id.tv_code);
        assertEquals(app.getString(R.string.prompt_null_phone), ShadowToast.getTextOfLatestToast());
        // The checks run in a fixed order. "abc12" has five characters and fails the length check.
        // "abcdef" passes the length check but fails the pattern check, which "abc789" passes. The
        // pair "abc789"/"abc788" then fails only on the mismatch.
        enter(back, "abc12", "abc12");
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        enter(back, "abcdef", "abcdef");
        assertEquals("新密码填写规则不正确", ShadowToast.getTextOfLatestToast());
        enter(back, "abc789", "abc788");
        assertEquals("密码不一致,请确认！", ShadowToast.getTextOfLatestToast());

        type(back, R.id.et_phone, "13910000033");
        sendCode(back, "13910000033");
        // Picks a code that cannot match the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        type(back, R.id.et_code, "000000".equals(backend.codeSentTo("13910000033")) ? "111111" : "000000");
        enter(back, "abc789", "abc789");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(back.isFinishing());
        // A wrong code leaves the account with the password it had after register.
        assertEquals("abc123", backend.accountByPhone("13910000033").password);
    }
}
