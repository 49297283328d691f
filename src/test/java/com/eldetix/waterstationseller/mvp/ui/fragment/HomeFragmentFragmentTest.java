/*
 * Signs a user in, opens the home activity and checks what its home tab loads from the backend and
 * which screen each tap starts. The taps cover a recommended listing, a banner, a notice, the FAQ
 * shortcut, the online-service chat and the scanner, the last also reached from the renting tab.
 * Every test goes through openHome with its own phone number. The chat server and the scanner's
 * result are set per test through static setters on UserInfoAPI and CaptureActivity, and tearDown
 * resets both after each test.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import static com.eldetix.waterstationseller.mvp.ui.activity.RentingTestSupport.shows;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mvp.ui.activity.CommonProblemActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.GameDetailsActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.HomeActivityActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ScreenActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SweepCodeToastActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WebActivity;
import com.eldetix.waterstationseller.utils.SPUtils;
import com.eldetix.waterstationseller.zuhaomodule.ui.fragment.ZuHaoFragmentFragment;
import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.kf5.sdk.system.init.UserInfoAPI;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;
import backend.TestBackend;

/** The home tab (its shortcuts, the chat and the scanner, also from the renting tab) as the app shows it after login. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentFragmentTest {

    @After
    public void tearDown() {
        // Both hooks are static and outlive the test instance, so they are cleared here or the
        // next test would see this test's chat server and scanned text.
        UserInfoAPI.setServer(null);
        CaptureActivity.setScannedContent(null);
    }

    private Activity openHome(String phone) throws Exception {
        TestBackend.signIn(phone);
        Activity home = Robolectric.buildActivity(HomeActivityActivity.class).setup().get();
        RecyclerView recommended = home.findViewById(R.id.refreshView);
        // Item count alone is not enough: the tests click getChildAt(0), which exists only once
        // the RecyclerView has laid out rows.
        waitFor(() -> recommended.getAdapter().getItemCount() > 0 && recommended.getChildCount() > 0);
        return home;
    }

    @Test
    public void homePageShowsRecommendedListingsNoticesAndOpensWhatIsTapped() throws Exception {
        BackendStandIn backend = TestBackend.get();
        Activity home = openHome("13920000001");
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView recommended = home.findViewById(R.id.refreshView);
        waitFor(() -> shows(home.findViewById(R.id.marqueeView), "元旦租号优惠活动开始啦"));
        assertTrue(shows(recommended, "王者荣耀 V8 全英雄"));
        // The first recommended-listings request must ask for page "1".
        assertEquals("1", backend.last("game/getRecommendGoodsList").params.get("page"));
        // The hx value from the backend's seeded service info must end up in the VVregister
        // preferences under VVcustomUrl.
        assertEquals(backend.seed("article/getServiceInfo").getAsJsonObject().get("hx").getAsString(),
                SPUtils.get(app, "VVregister", "VVcustomUrl", ""));

        // Clicks the first laid-out recommended row, which must start the goods details screen.
        recommended.getChildAt(0).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(GameDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The tapped listing's id travels as the string extra goodId.
        assertEquals("60001", details.getStringExtra("goodId"));

        // the first banner (location_type 1) opens the game's listings, the third (7) an article
        View banner = home.findViewById(R.id.banner);
        ((android.view.ViewGroup) ((android.view.ViewGroup) banner).getChildAt(0)).getChildAt(0).performClick();
        // The first banner's target carries its game type as the string extra gametype, "3901"
        // here.
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(ScreenActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("3901", screen.getStringExtra("gametype"));

        // The marquee's first child is the first notice's TextView; tapping it must open
        // WebActivity with the notice id "3" as the ID extra.
        TextView firstNotice = (TextView) ((android.view.ViewGroup) home.findViewById(R.id.marqueeView)).getChildAt(0);
        firstNotice.performClick();
        Intent notice = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("3", notice.getStringExtra("ID"));

        home.findViewById(R.id.ll_zuhao_problem).performClick();
        Intent faq = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonProblemActivity.class.getName(), faq.getComponent().getClassName());
        // The false default makes the assertion fail if the isProblem extra is missing.
        assertTrue(faq.getBooleanExtra("isProblem", false));
    }

    @Test
    public void onlineServiceLogsInToTheChatAndShowsItsRefusal() throws Exception {
        // Each call to the chat server is recorded as action:phone, so the order of actions can be
        // checked as one string.
        List<String> calls = new ArrayList<>();
        // createUser answers with error 1, and every other action answers with a user token and
        // id. The app must therefore go on to loginUser after the create step fails.
        UserInfoAPI.setServer((action, params) -> {
            calls.add(action + ":" + params.get("phone"));
            return "createUser".equals(action) ? "{\"error\":1,\"message\":\"用户已存在\"}"
                    : "{\"error\":0,\"data\":{\"user\":{\"userToken\":\"kf-token\",\"id\":77}}}";
        });
        Activity home = openHome("13920000002");
        home.findViewById(R.id.ll_custom_online).performClick();
        // Exactly two calls are expected, create then login. The main looper is then idled so work
        // queued on it runs before the started chat intent is read.
        waitFor(() -> calls.size() == 2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[createUser:13920000002, loginUser:13920000002]", calls.toString());
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(KF5ChatActivity.class.getName(), chat.getComponent().getClassName());

        // Now every action fails with error 1 and a message; the second tap must surface that
        // message as a toast.
        UserInfoAPI.setServer((action, params) -> "{\"error\":1,\"message\":\"客服账号被禁用\"}");
        Thread.sleep(1100);
        // Tapping online service again after the server changed must reach the chat server anew
        // and show its refusal.
        home.findViewById(R.id.ll_custom_online).performClick();
        waitFor(() -> "客服账号被禁用".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void scanOpensTheScannerOnlyWithPermissions() throws Exception {
        Activity home = openHome("13920000003");
        home.findViewById(R.id.tv_scan).performClick();
        // the user denies what the scanner asks for
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // All three answers are DENIED; the scanner must not start and the refusal toast must
        // appear instead.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitFor(() -> "要授权才能使用扫一扫哦！".equals(ShadowToast.getTextOfLatestToast()));

        // With the permissions granted beforehand, the next tap goes straight to the scanner
        // without a new request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
        home.findViewById(R.id.tv_scan).performClick();
        // peekNextStartedActivityForResult leaves the request queued, so assertScannedTextShown
        // can still take it with getNextStartedActivityForResult.
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        assertEquals(CaptureActivity.class.getName(),
                shadowOf(home).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        assertScannedTextShown(home, "WS-20261216");
    }

    @Test
    public void rentingTabScanShowsTheScannedText() throws Exception {
        Activity home = openHome("13920000004");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
        // ll_lease switches to the renting tab. Idling the looper lets the fragment change take
        // effect, so findFragmentByTag finds ZuHaoFragmentFragment under its class-name tag.
        home.findViewById(R.id.ll_lease).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(ZuHaoFragmentFragment.class.getName())
                .getView().findViewById(R.id.tv_scan).performClick();
        // The renting tab's scan button must start the scanner for a result just as the home tab's
        // does.
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        assertScannedTextShown(home, "租号-88");
    }

    /** The scanner reads the text and hands it back; the screen that asked shows it. */
    private static void assertScannedTextShown(Activity home, String text) {
        // Takes the pending for-result request so its intent can both launch the scanner and be
        // named when the result is delivered.
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        // The scanned text is set before the scanner is built, because setup runs the activity's
        // lifecycle and the scanner hands its result back from there.
        CaptureActivity.setScannedContent(text);
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // Delivers the scanner's result code and data to the asking activity as the answer to the
        // original request intent.
        shadowOf(home).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The asking screen reacts to the result by starting SweepCodeToastActivity, which is
        // built from that intent and must show exactly the scanned text in tv_content.
        Intent shown = shadowOf(home).getNextStartedActivity();
        assertEquals(SweepCodeToastActivity.class.getName(), shown.getComponent().getClassName());
        Activity toast = Robolectric.buildActivity(SweepCodeToastActivity.class, shown).setup().get();
        assertEquals(text, ((TextView) toast.findViewById(R.id.tv_content)).getText().toString());
    }
}
