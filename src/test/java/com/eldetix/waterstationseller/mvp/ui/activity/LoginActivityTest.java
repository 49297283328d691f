/*
 * Drives LoginActivity under Robolectric against the test backend: SignInSteps helpers type into
 * fields and click views, then each test checks the next started activity, the latest toast, the
 * last request the backend got on a path, and what SPUtils stored in the "VVregister" preferences.
 * Each test sets up the backend, ShareSDK or JVerificationInterface before opening the screen,
 * because the screen uses that state while it starts or on the first click. setUp takes the
 * backend from TestBackend.get() and calls grantAll() before any screen opens. tearDown undoes the
 * one-tap and WeChat settings so one test's setup does not reach the next.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import static backend.TestBackend.waitFor;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.TestBackend;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import static com.eldetix.waterstationseller.mvp.ui.activity.SignInSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Signing in on the login screen: password, one-tap, WeChat, guest, register, agreement. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Tests seed this backend with accounts and data, then read back the last request per path,
     * the codes it sent and the accounts it holds.
     */
    private BackendStandIn backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        grantAll();
    }

    @After
    public void tearDown() {
        // Only oneTapLoginSignsInTheSimNumber turns one-tap verification on, and LoginActivity
        // acts on it as soon as it opens; switching it off keeps later tests from signing in on
        // their own.
        JVerificationInterface.setVerifyEnable(false);
        // Clears the WeChat client set in weChatLoginBindsAPhoneFirst, so weChatLoginChecks always
        // sees the authorization-failure path whatever the test order.
        ShareSDK.reset();
    }

    /**
     * Opens the screen with a plain intent and no isClose extra, so a successful login moves on to
     * HomeActivityActivity rather than just finishing.
     */
    private LoginActivity openLogin() {
        return open(LoginActivity.class, new Intent(app, LoginActivity.class));
    }

    /**
     * Turns the next started intent into its target class name, or null when nothing was started,
     * so assertEquals can compare it with a class name.
     */
    private static String started(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void passwordLoginOpensHome() throws Exception {
        // The account is registered against thisDevice(), so the password login goes straight to
        // home instead of the SMS check in newDeviceLoginAsksForSmsCode.
        register("13910000001", thisDevice());
        LoginActivity login = openLogin();
        type(login, R.id.et_phone, "13910000001");
        type(login, R.id.et_password, "abc123");
        click(login, R.id.tv_login);

        assertEquals(HomeActivityActivity.class.getName(), started(nextStarted(login)));
        // The phone goes to login/login under the "telephone" key.
        assertEquals("13910000001", backend.last("login/login").params.get("telephone"));
        // On success the account's token and phone end up in the "VVregister" preferences under
        // "VVtoken" and "VVphone".
        assertEquals(backend.accountByPhone("13910000001").token, SPUtils.get(app, "VVregister", "VVtoken", ""));
        assertEquals("13910000001", SPUtils.get(app, "VVregister", "VVphone", ""));
    }

    @Test
    public void passwordLoginChecks() throws Exception {
        register("13910000002", thisDevice());
        LoginActivity login = openLogin();
        // The checks run in order: empty phone, a short phone, a short password, then a
        // well-formed but wrong password. The first three toasts are asserted right after the
        // click, with no waiting.
        click(login, R.id.tv_login);
        assertEquals(app.getString(R.string.prompt_null_phone), ShadowToast.getTextOfLatestToast());
        // 1391000000 has ten digits, one short of the eleven used for numbers elsewhere, so the
        // legal-phone prompt is shown.
        type(login, R.id.et_phone, "1391000000");
        click(login, R.id.tv_login);
        assertEquals(app.getString(R.string.prompt_legal_phone), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13910000002");
        type(login, R.id.et_password, "abc12");
        click(login, R.id.tv_login);
        assertEquals("请正确输入密码！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password, "abc124");
        click(login, R.id.tv_login);
        // The wrong-password answer comes from the backend asynchronously, so the toast is polled
        // instead of asserted right away.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login starts no activity.
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        // With an emulator build fingerprint, the same click is refused at once with the emulator
        // toast, before the credentials are sent.
        ShadowBuild.setFingerprint("generic/sdk_gphone/emu:15");
        click(login, R.id.tv_login);
        assertEquals("暂不支持模拟器用户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newDeviceLoginAsksForSmsCode() throws Exception {
        // Registering under "another-device" makes the account's device differ from thisDevice(),
        // which routes the login to LoginVerifiActivity with the phone as an extra.
        register("13910000003", "another-device");
        LoginActivity login = openLogin();
        type(login, R.id.et_phone, "13910000003");
        type(login, R.id.et_password, "abc123");
        click(login, R.id.tv_login);

        Intent verify = nextStarted(login);
        assertEquals(LoginVerifiActivity.class.getName(), started(verify));
        assertEquals("13910000003", verify.getStringExtra("phone"));
        // LoginActivity moves on to home only when RESULT_OK comes back from the verification
        // screen.
        shadowOf(login).receiveResult(verify, Activity.RESULT_OK, null);
        assertEquals(HomeActivityActivity.class.getName(), started(nextStarted(login)));
    }

    @Test
    public void oneTapLoginSignsInTheSimNumber() {
        JVerificationInterface.setVerifyEnable(true);
        // The SDK is set to answer the login with code 6000 and an operator token. Opening the
        // screen is enough to trigger it, so the test makes no click.
        JVerificationInterface.setLoginAnswer(6000, "operator-token-13910000004", "CM");
        com.google.gson.JsonObject numbers = new com.google.gson.JsonObject();
        numbers.addProperty("operator-token-13910000004", "13910000004");
        // The "login_quickTokens" seed maps the operator token to the phone number the backend
        // signs in on login/quickLogin.
        backend.putSeed("login_quickTokens", numbers);

        LoginActivity login = openLogin();

        assertEquals(HomeActivityActivity.class.getName(), started(nextStarted(login)));
        assertEquals("operator-token-13910000004", backend.last("login/quickLogin").params.get("loginToken"));
        assertEquals(backend.accountByPhone("13910000004").token, SPUtils.get(app, "VVregister", "VVtoken", ""));
    }

    @Test
    public void oneTapLoginNeedsMobileData() {
        LoginActivity login = openLogin();
        // One-tap verification is off here, so clicking the one-tap view only gives the
        // mobile-data toast.
        click(login, R.id.tv_click_login);
        assertEquals("请检查数据网络是否连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatLoginBindsAPhoneFirst() throws Exception {
        // Sets a WeChat client with openid "wx-13910000005", a nickname and an avatar URL served
        // by the backend, which the WeChat click then uses.
        ShareSDK.setClient(Wechat.NAME, "wx-13910000005", "微信用户", backend.url() + "img/wx.png");
        LoginActivity login = openLogin();
        click(login, R.id.TVweixin);

        Intent bind = nextStarted(login);
        assertEquals(BindingPhoneActivity.class.getName(), started(bind));
        // An openid with no phone bound to it yet opens BindingPhoneActivity with logintype "2"
        // and the openid as userID.
        assertEquals("2", bind.getStringExtra("logintype"));
        assertEquals("wx-13910000005", bind.getStringExtra("userID"));
        assertEquals("wx-13910000005", backend.last("login/wxlogin").params.get("openid_app"));

        BindingPhoneActivity binding = open(BindingPhoneActivity.class, bind);
        type(binding, R.id.et_new_phone, "13910000005");
        click(binding, R.id.tv_get_code);
        // The code is sent asynchronously. Its type "2" differs from the "1" that registration
        // sends.
        waitFor(() -> backend.codeSentTo("13910000005") != null);
        assertEquals("2", backend.last("login/sendcode").params.get("type"));
        type(binding, R.id.et_get_code, backend.codeSentTo("13910000005"));
        click(binding, R.id.tv_input);
        waitFor(binding::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(binding).getResultCode());
        // Binding creates the account under the typed phone with the WeChat nickname, and stores
        // its token.
        assertEquals("微信用户", backend.accountByPhone("13910000005").nickname);
        assertEquals(backend.accountByPhone("13910000005").token, SPUtils.get(app, "VVregister", "VVtoken", ""));
        // LoginActivity continues to home only after the binding screen's RESULT_OK is fed back.
        shadowOf(login).receiveResult(bind, Activity.RESULT_OK, null);
        assertEquals(HomeActivityActivity.class.getName(), started(nextStarted(login)));

        // The bound WeChat account signs in straight away the next time.
        LoginActivity again = openLogin();
        // The openid is now bound, so the second WeChat click goes straight to home with no
        // binding screen.
        click(again, R.id.TVweixin);
        assertEquals(HomeActivityActivity.class.getName(), started(nextStarted(again)));
    }

    @Test
    public void weChatLoginChecks() {
        LoginActivity login = openLogin();
        // With no WeChat client set (tearDown resets ShareSDK), the click gives the
        // authorization-failure toast.
        click(login, R.id.TVweixin);
        assertEquals("微信授权失败！", ShadowToast.getTextOfLatestToast());

        // Opens the binding screen directly, with the extras LoginActivity sends for a WeChat
        // login.
        BindingPhoneActivity binding = open(BindingPhoneActivity.class, new Intent(app, BindingPhoneActivity.class)
                .putExtra("userID", "wx-13910000006").putExtra("imgurl", "").putExtra("nickname", "微信用户")
                .putExtra("logintype", "2"));
        click(binding, R.id.tv_get_code);
        assertEquals(app.getString(R.string.prompt_null_phone), ShadowToast.getTextOfLatestToast());
        // 12910000006 has eleven digits, but the legal-phone check still rejects it.
        type(binding, R.id.et_new_phone, "12910000006");
        click(binding, R.id.tv_get_code);
        assertEquals(app.getString(R.string.prompt_legal_phone), ShadowToast.getTextOfLatestToast());
        type(binding, R.id.et_new_phone, "13910000006");
        click(binding, R.id.tv_get_code);
        waitFor(() -> backend.codeSentTo("13910000006") != null);
        // Types a code that cannot match the one sent: "111111" when the sent code is "000000",
        // otherwise "000000".
        type(binding, R.id.et_get_code, "000000".equals(backend.codeSentTo("13910000006")) ? "111111" : "000000");
        click(binding, R.id.tv_input);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code creates no account for the number.
        assertEquals(null, backend.accountByPhone("13910000006"));
    }

    @Test
    public void guestLoginOpensHome() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_tourist);

        assertEquals(HomeActivityActivity.class.getName(), started(nextStarted(login)));
        // Guest login sends thisDevice() as openid_guest.
        assertEquals(thisDevice(), backend.last("login/guestlogin").params.get("openid_guest"));
        String token = (String) SPUtils.get(app, "VVregister", "VVtoken", "");
        // The stored token has to belong to an account the backend holds, which shows the guest
        // account was created.
        assertNotNull(backend.account(java.util.Collections.singletonMap("token", token)));

        // The emulator check applies to guest login too.
        ShadowBuild.setFingerprint("generic/sdk_gphone/emu:15");
        click(openLogin(), R.id.tv_tourist);
        assertEquals("暂不支持模拟器用户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerWithSmsCodeOpensHome() {
        LoginActivity login = openLogin();
        // The register button switches this same activity to its registration fields; no new
        // screen is opened before typing.
        click(login, R.id.tv_register_bt);
        type(login, R.id.et_regi_phone, "13910000007");
        click(login, R.id.tv_regi_code);
        waitFor(() -> backend.codeSentTo("13910000007") != null);
        // Registration asks for its code with type "1".
        assertEquals("1", backend.last("login/sendcode").params.get("type"));
        type(login, R.id.et_regi_code, backend.codeSentTo("13910000007"));
        type(login, R.id.et_passwordOne, "abc123");
        type(login, R.id.et_passwordTwo, "abc123");
        click(login, R.id.tv_register);

        assertEquals(HomeActivityActivity.class.getName(), started(nextStarted(login)));
        // The account keeps the password exactly as typed.
        assertEquals("abc123", backend.accountByPhone("13910000007").password);
        assertEquals(backend.accountByPhone("13910000007").token, SPUtils.get(app, "VVregister", "VVtoken", ""));
    }

    @Test
    public void registerChecks() throws Exception {
        // The number is registered beforehand, so asking for a registration code must fail.
        register("13910000008", "another-device");
        LoginActivity login = openLogin();
        click(login, R.id.tv_register_bt);
        type(login, R.id.et_regi_phone, "13910000008");
        click(login, R.id.tv_regi_code);
        // The refusal for an already-registered number arrives asynchronously, so the toast is
        // polled.
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        // Length is checked before equality: two equal five-character passwords give the too-short
        // toast.
        type(login, R.id.et_passwordOne, "abc12");
        type(login, R.id.et_passwordTwo, "abc12");
        click(login, R.id.tv_register);
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        // abc123 and abc124 are both six characters but differ, so the mismatch toast follows.
        type(login, R.id.et_passwordTwo, "abc124");
        type(login, R.id.et_passwordOne, "abc123");
        click(login, R.id.tv_register);
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementAndSupportBeforeLogin() {
        LoginActivity login = openLogin();
        // Opening the screen requests banner/getAttentions with type "1"; the test waits for it
        // before clicking.
        waitFor(() -> backend.last("banner/getAttentions") != null);
        assertEquals("1", backend.last("banner/getAttentions").params.get("type"));
        click(login, R.id.tv_customer_service);
        Intent support = nextStarted(login);
        assertEquals(WebviewActivity.class.getName(), started(support));
        assertEquals("客服", support.getStringExtra("title"));

        // The agreement is fetched when the screen opens; the dialog shows it once it is in.
        waitFor(() -> {
            // The agreement text is fetched when the screen opens, so the click is retried inside
            // waitFor until the newest dialog's WebView holds that text.
            click(login, R.id.tv_agreement);
            ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) ShadowDialog.getLatestDialog()
                    .findViewById(R.id.web_content)).getLastLoadDataWithBaseURL();
            return page != null && page.data.contains("用户协议与隐私政策");
        });
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());
        // Cancelling the agreement dialog closes the login screen itself.
        agreement.findViewById(R.id.tv_cancle).performClick();
        assertEquals(true, login.isFinishing());
    }

    @Test
    public void expiredSessionOpensLoginThatReturnsToTheScreen() throws Exception {
        // With this token, the binding screen's send-code request makes it start LoginActivity
        // with isClose set, instead of sending a code.
        UrlConstant.BASE_TOKEN = "expired-token";
        BindingPhoneActivity binding = open(BindingPhoneActivity.class,
                new Intent(app, BindingPhoneActivity.class).putExtra("logintype", "5"));
        type(binding, R.id.et_new_phone, "13910000009");
        click(binding, R.id.tv_get_code);

        Intent relogin = nextStarted(binding);
        assertEquals(LoginActivity.class.getName(), started(relogin));
        assertEquals(true, relogin.getBooleanExtra("isClose", false));
        // The account is registered only after the re-login intent exists, and before that intent
        // is opened.
        register("13910000009", thisDevice());
        LoginActivity login = open(LoginActivity.class, relogin);
        type(login, R.id.et_phone, "13910000009");
        type(login, R.id.et_password, "abc123");
        click(login, R.id.tv_login);
        // With isClose, a successful login finishes the screen and starts nothing. It also writes
        // the account's token into UrlConstant.BASE_TOKEN, so the screen behind can retry.
        waitFor(login::isFinishing);
        assertEquals(backend.accountByPhone("13910000009").token, UrlConstant.BASE_TOKEN);
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
