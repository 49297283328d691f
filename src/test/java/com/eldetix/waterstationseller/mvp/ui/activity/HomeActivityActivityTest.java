/*
 * Tests what HomeActivityActivity does when started: the update prompt and its package check, the
 * real-name prompt, the notification prompt, pop-up notices with their APK download, and double
 * back to exit. seed replaces backend seed data for one test and keeps the first original value of
 * each name in seeds; restoreSeeds puts those originals back after every test. shown finds a
 * visible dialog of a given class among those Robolectric recorded, and count tallies the backend
 * requests received for a path.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.ui.activity.IdcardBindActivity;
import com.eldetix.waterstationseller.mvp.service.WebviewDownLoadService;
import com.eldetix.waterstationseller.mvp.ui.view.GoIdCardBindDialog;
import com.eldetix.waterstationseller.mvp.ui.view.VvNotiDialog;
import com.eldetix.waterstationseller.utils.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jess.arms.utils.VvCommonDialog;
import com.jess.arms.utils.VvShowWebDialog;
import com.jess.arms.utils.VvUpdateAppDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import backend.BackendStandIn;
import backend.TestBackend;

/** What the home screen does on start. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityActivityTest {
    private BackendStandIn backend;
    private Application app;
    /**
     * Maps each seed name to the value it had before this test first overrode it.
     */
    private final Map<String, JsonElement> seeds = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void restoreSeeds() {
        seeds.forEach(backend::putSeed);
    }

    /** Platform data for this test only. */
    private void seed(String name, String json) {
        // putIfAbsent keeps the true original even if a test seeds the same name twice; a plain
        // put would save the first override as the value to restore.
        seeds.putIfAbsent(name, backend.seed(name));
        backend.putSeed(name, JsonParser.parseString(json));
    }

    private HomeActivityActivity startHome() {
        return Robolectric.buildActivity(HomeActivityActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return (T) dialog;
            }
        }
        return null;
    }

    @Test
    public void newerVersionIsOfferedAndADownloadThatIsNoPackageOfTheAppIsRefused() throws Exception {
        // The seeded version answer makes home offer an update, and its url points at
        // update/download on the backend.
        seed("message_version", "{\"version\":\"5.2.2\",\"version_code\":27,\"status\":0,"
                + "\"tips\":\"修复已知问题\",\"url\":\"update/download\"}");
        TestBackend.signIn("13940000001");
        startHome();
        waitFor(() -> shown(VvUpdateAppDialog.class) != null);
        VvUpdateAppDialog dialog = shown(VvUpdateAppDialog.class);
        assertEquals("升级到新版本V5.2.2", dialog.mTvTitle.getText().toString());
        assertEquals("修复已知问题", dialog.mTvContent.getText().toString());

        // Confirming the update closes the dialog and starts the download. The file that comes
        // back is refused by the package check with a failure toast, and the backend must have
        // served the download request.
        dialog.mTvUpdate.performClick();
        assertEquals("正在下载最新版本，请稍候哦", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        waitFor(() -> "安装包校验失败，请重新下载".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.last("update/download") != null);
    }

    @Test
    public void realNameSwitchOnPromptsUnverifiedUserAndStoresSessionData() throws Exception {
        // The identity switch is seeded with login 1, so an unverified user gets the
        // GoIdCardBindDialog.
        seed("message_identity_switch", "{\"login\":1,\"goods\":1,\"order\":0,\"recharge\":0,\"withdraw\":1}");
        String token = TestBackend.signIn("13940000002");
        HomeActivityActivity home = startHome();
        // The dialog and the stored customer email come from separate requests, so the wait needs
        // both before any assertion.
        waitFor(() -> shown(GoIdCardBindDialog.class) != null
                && !"".equals(SPUtils.get(app, "VVregister", "VVCustomerEmail", "")));
        assertEquals(token, backend.last("identity/status").params.get("token"));
        assertEquals(token, backend.last("stat/order").params.get("token"));
        assertEquals(backend.seed("message_email").getAsString(), SPUtils.get(app, "VVregister", "VVCustomerEmail", ""));

        GoIdCardBindDialog dialog = shown(GoIdCardBindDialog.class);
        assertEquals("未实名认证，请前往认证", ((android.widget.TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(IdcardBindActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationPromptAppearsOnceAndOpensTheAppsNotificationSettings() throws Exception {
        TestBackend.signIn("13940000003");
        // With notifications disabled, home shows VvNotiDialog during setup itself, so no wait is
        // needed before reading it.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        HomeActivityActivity home = startHome();
        VvNotiDialog dialog = shown(VvNotiDialog.class);
        dialog.mTvConfirm.performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        // Confirming opens the system notification settings for this app's package.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));

        // Clearing the recorded dialogs leaves shown only the second start's dialogs; null there
        // proves the prompt is not repeated.
        ShadowDialog.reset();
        startHome();
        assertNull(shown(VvNotiDialog.class));
    }

    @Test
    public void popUpNoticesShowOnceInThreeHoursAndAnApkLinkDownloadsOnce() throws Exception {
        seed("message_pop_notices", "[{\"id\":7,\"title\":\"春节公告\",\"content\":\"<p>春节期间照常营业</p><img src=\\\"a.png\\\">\"}]");
        TestBackend.signIn("13940000004");
        HomeActivityActivity home = startHome();
        // Drops the services recorded during startup so that getNextStartedService later returns
        // the one the download confirmation starts.
        shadowOf(app).clearStartedServices();
        waitFor(() -> shown(VvShowWebDialog.class) != null);
        VvShowWebDialog dialog = shown(VvShowWebDialog.class);
        assertEquals("公告", dialog.mTvTitle.getText().toString());
        assertEquals(1, dialog.mWebviewPage.getAdapter().getCount());

        WebView page = (WebView) dialog.mWebviewPage.getChildAt(0);
        // The notice HTML is loaded with width="100%" added to its markup.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("width=\"100%\""));
        // An APK link in the notice asks for confirmation, and confirming starts
        // WebviewDownLoadService.
        shadowOf(page).getDownloadListener().onDownloadStart("http://127.0.0.1/app.apk", "", "", "", 1);
        shown(VvCommonDialog.class).findViewById(R.id.tv_confirm).performClick();
        assertEquals(WebviewDownLoadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // With VVDownling set to true, a second confirmation starts nothing new and only shows the
        // in-progress toast.
        SPUtils.put(app, "VVregister", "VVDownling", true);
        shadowOf(page).getDownloadListener().onDownloadStart("http://127.0.0.1/app.apk", "", "", "", 1);
        shown(VvCommonDialog.class).findViewById(R.id.tv_confirm).performClick();
        assertEquals("正在下载中...", ShadowToast.getTextOfLatestToast());

        // An immediate second start reaches article/getEmail yet sends no further
        // notice/getPopList request, so the notice list is not fetched again.
        int asked = count("notice/getPopList");
        startHome();
        waitFor(() -> backend.last("article/getEmail") != null);
        assertEquals(asked, count("notice/getPopList"));
    }

    @Test
    public void secondBackWithinTwoSecondsExits() throws Exception {
        TestBackend.signIn("13940000005");
        HomeActivityActivity home = startHome();
        // The first back press shows double_press_exiting_app and keeps the screen; a second press
        // right after finishes it.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(home.getString(R.string.double_press_exiting_app), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    /**
     * Linear scan over every request the backend has received; the result grows with earlier tests
     * that shared the backend.
     */
    private int count(String path) {
        int n = 0;
        for (BackendStandIn.Received r : backend.received()) {
            if (r.path.equals(path)) {
                n++;
            }
        }
        return n;
    }
}
