/*
 * Opens LoginVerifiActivity with only a "phone" extra and checks the SMS confirmation of a login
 * from a device other than the account's own. A right code finishes the screen with RESULT_OK,
 * sends thisDevice() as uniq_id and stores the token. A short code, a wrong code or a short phone
 * gives a toast instead.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import static backend.TestBackend.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.utils.SPUtils;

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

/** A login from a new device is confirmed with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginVerifiActivityTest {
    /**
     * Read by the tests for sent codes, last requests and accounts.
     */
    private BackendStandIn backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        grantAll();
    }

    /** The screen as LoginActivity opens it when a login answers "-1". */
    private LoginVerifiActivity openFor(String phone) {
        // Only the phone extra is passed, which the screen shows and uses for the code request.
        return open(LoginVerifiActivity.class, new Intent(app, LoginVerifiActivity.class).putExtra("phone", phone));
    }

    @Test
    public void smsCodeConfirmsTheDevice() throws Exception {
        // The account is bound to "another-device", so confirming it sends this device's id.
        register("13910000011", "another-device");
        LoginVerifiActivity verify = openFor("13910000011");
        assertEquals("13910000011", ((TextView) verify.findViewById(R.id.tv_phone)).getText().toString());
        click(verify, R.id.tv_code);
        waitFor(() -> backend.codeSentTo("13910000011") != null);
        // Codes for this confirmation are requested with type "2", the same type the WeChat
        // binding uses.
        assertEquals("2", backend.last("login/sendcode").params.get("type"));
        type(verify, R.id.et_code, backend.codeSentTo("13910000011"));
        click(verify, R.id.tv_input);

        // The screen finishes with RESULT_OK, which LoginActivity waits for before opening home.
        waitFor(verify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        assertEquals(thisDevice(), backend.last("login/verifyCode").params.get("uniq_id"));
        assertEquals(backend.accountByPhone("13910000011").token, SPUtils.get(app, "VVregister", "VVtoken", ""));
    }

    @Test
    public void codeChecks() throws Exception {
        register("13910000012", "another-device");
        LoginVerifiActivity verify = openFor("13910000012");
        // A five-digit code is refused locally with the fill-in-correctly toast.
        type(verify, R.id.et_code, "12345");
        click(verify, R.id.tv_input);
        assertEquals("请正确填写验证码！", ShadowToast.getTextOfLatestToast());

        click(verify, R.id.tv_code);
        waitFor(() -> backend.codeSentTo("13910000012") != null);
        // Picks a code that cannot equal the one sent: "111111" when the sent code is "000000",
        // otherwise "000000".
        type(verify, R.id.et_code, "000000".equals(backend.codeSentTo("13910000012")) ? "111111" : "000000");
        click(verify, R.id.tv_input);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the screen open, so the user can try again.
        assertFalse(verify.isFinishing());

        // A seven-digit phone fails the legal-phone check as soon as a code is requested.
        click(openFor("1391000"), R.id.tv_code);
        assertEquals(app.getString(R.string.prompt_legal_phone), ShadowToast.getTextOfLatestToast());
    }
}
