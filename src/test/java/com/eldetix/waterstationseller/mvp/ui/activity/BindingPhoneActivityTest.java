/*
 * Tests BindingPhoneActivity for a guest session. The guest login on LoginActivity stores a token
 * under VVtoken, and the binding screen then opens with logintype "5". sendCodeTo requests a code
 * through member/bindTelephoneOne and types the code the backend recorded, and tv_input submits. A
 * free number binds at once. A number already registered on another device makes the screen show a
 * cancel-account notice and demand the iv_is_check consent; the backend then moves the phone to
 * the guest account, and the old account's token stops resolving.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import static backend.TestBackend.waitFor;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.BackendStandIn;
import backend.TestBackend;

import static com.eldetix.waterstationseller.mvp.ui.activity.SignInSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** A guest binds a phone number to the account. */
@RunWith(RobolectricTestRunner.class)
public class BindingPhoneActivityTest {
    private BackendStandIn backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        grantAll();
    }

    /** Signs in as a guest on the login screen and opens binding as Home, SetUp or Balance do. */
    private BindingPhoneActivity openAsGuest() {
        // Tapping tv_tourist signs in as a guest; the wait holds until a non-empty VVtoken is
        // stored in the VVregister prefs, which the lookup in signedIn needs.
        click(open(LoginActivity.class, new Intent(app, LoginActivity.class)), R.id.tv_tourist);
        waitFor(() -> !"".equals(SPUtils.get(app, "VVregister", "VVtoken", "")));
        return open(BindingPhoneActivity.class, new Intent(app, BindingPhoneActivity.class).putExtra("logintype", "5"));
    }

    private BackendStandIn.Account signedIn() {
        // Looks up the backend account by the stored token, so later comparisons prove which
        // account owns the phone.
        return backend.account(Collections.singletonMap("token", (String) SPUtils.get(app, "VVregister", "VVtoken", "")));
    }

    private void sendCodeTo(BindingPhoneActivity binding, String phone) {
        type(binding, R.id.et_new_phone, phone);
        click(binding, R.id.tv_get_code);
        // Types the code only once four things hold: the request reached the backend, it carried
        // this phone, tv_get_code no longer shows its default text (the countdown began), and a
        // toast was shown.
        waitFor(() -> backend.last("member/bindTelephoneOne") != null
                && phone.equals(backend.last("member/bindTelephoneOne").params.get("telephone"))
                && !"获取验证码".equals(((TextView) binding.findViewById(R.id.tv_get_code)).getText().toString())
                && ShadowToast.getTextOfLatestToast() != null);
        type(binding, R.id.et_get_code, backend.codeSentTo(phone));
    }

    @Test
    public void guestBindsANewPhone() {
        BindingPhoneActivity binding = openAsGuest();
        BackendStandIn.Account guest = signedIn();
        sendCodeTo(binding, "13910000021");
        // A number with no account leaves the cancel-account panel hidden.
        assertEquals(View.GONE, binding.findViewById(R.id.rl_cancel_account).getVisibility());
        click(binding, R.id.tv_input);

        waitFor(binding::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13910000021", SPUtils.get(app, "VVregister", "VVphone", ""));
        // The account found by phone is the guest's own, so the phone was attached to the guest
        // rather than to a new account.
        assertEquals(guest, backend.accountByPhone("13910000021"));
    }

    @Test
    public void registeredPhoneNeedsConsentToCloseItsAccount() throws Exception {
        register("13910000022", "another-device");
        // The old account's token is kept before binding so that its removal can be checked at the
        // end.
        String oldToken = backend.accountByPhone("13910000022").token;
        BindingPhoneActivity binding = openAsGuest();
        BackendStandIn.Account guest = signedIn();
        sendCodeTo(binding, "13910000022");
        waitFor(() -> binding.findViewById(R.id.rl_cancel_account).getVisibility() == View.VISIBLE);
        assertEquals("该手机号已注册，绑定后原账号将被注销", ((TextView) binding.findViewById(R.id.tv_content)).getText().toString());

        // Submitting without consent is refused with a toast, and the screen stays open.
        click(binding, R.id.tv_input);
        assertEquals("请同意销毁账号", ShadowToast.getTextOfLatestToast());
        assertFalse(binding.isFinishing());

        click(binding, R.id.iv_is_check);
        click(binding, R.id.tv_input);
        waitFor(binding::isFinishing);
        assertEquals(guest, backend.accountByPhone("13910000022"));
        // The old token no longer maps to any account, so binding closed the earlier account.
        assertNull(backend.account(Collections.singletonMap("token", oldToken)));
    }
}
