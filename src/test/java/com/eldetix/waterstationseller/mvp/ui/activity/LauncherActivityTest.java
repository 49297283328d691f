/*
 * Tests LauncherActivity's start paths. On a first start it opens GuideActivity and writes
 * isFristDownLoad false; the guide reports stat/download, and tv_jump leads to LoginActivity. On
 * later starts, one second of main-looper time passes, then it opens HomeActivityActivity when a
 * token is stored and LoginActivity when none is. A splash answer from banner/getStartupImg that
 * is null, lacks data or has an empty list still lets the start continue. Refused permissions
 * either finish the screen or, with storage granted, continue with a warning.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import static backend.TestBackend.waitFor;

import android.app.Application;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.issue.ListingSteps;
import com.eldetix.waterstationseller.utils.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import backend.BackendStandIn;
import backend.TestBackend;

import static com.eldetix.waterstationseller.mvp.ui.activity.SignInSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The entry flow: first start through the guide to login, later starts to login or home. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private BackendStandIn backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstStartShowsGuideThenLogin() {
        grantAll();
        LauncherActivity launcher = open(LauncherActivity.class, new Intent(app, LauncherActivity.class));
        Intent guide = nextStarted(launcher);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // The read falls back to true, so reading false proves the launcher itself wrote the flag.
        assertEquals(false, SPUtils.get(app, "VVregister", "isFristDownLoad", true));

        GuideActivity guideScreen = open(GuideActivity.class, guide);
        waitFor(() -> backend.last("stat/download") != null);
        assertNotNull(backend.last("stat/download").params.get("download_from"));
        click(guideScreen, R.id.tv_jump);
        assertEquals(LoginActivity.class.getName(), nextStarted(guideScreen).getComponent().getClassName());
    }

    /** A later start: after the one-second splash check, Home with a stored token, else Login. */
    private String laterStart() {
        grantAll();
        SPUtils.put(app, "VVregister", "isFristDownLoad", false);
        LauncherActivity launcher = open(LauncherActivity.class, new Intent(app, LauncherActivity.class));
        // Advances the main looper by one second so that the delayed check runs and starts the
        // next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return nextStarted(launcher).getComponent().getClassName();
    }

    @Test
    public void laterStartWithStoredTokenOpensHome() throws Exception {
        String token = TestBackend.signIn("13910000041");
        // Clears the in-memory token so that the assertion proves the launcher reloaded it from
        // storage.
        UrlConstant.BASE_TOKEN = "";
        assertEquals(HomeActivityActivity.class.getName(), laterStart());
        assertEquals(token, UrlConstant.BASE_TOKEN);
    }

    @Test
    public void laterStartWithoutTokenOpensLogin() {
        assertEquals(LoginActivity.class.getName(), laterStart());
    }

    /** A later start whose splash answer arrives before the one-second check, and that check. */
    private LauncherActivity laterStartWithSplashAnswer() throws InterruptedException {
        grantAll();
        SPUtils.put(app, "VVregister", "isFristDownLoad", false);
        // The request count is taken before opening, so the wait needs a new getStartupImg request
        // rather than one from an earlier start.
        int before = ListingSteps.count(backend, "banner/getStartupImg");
        LauncherActivity launcher = open(LauncherActivity.class, new Intent(app, LauncherActivity.class));
        ListingSteps.waitForRequest(backend, "banner/getStartupImg", before);
        // Ten rounds of 30 ms sleep followed by an idle let the answer arrive off the main thread
        // and have its posted callback run before the one-second check.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return launcher;
    }

    @Test
    public void splashAnswersWithoutImagesLetTheStartGoOn() throws Exception {
        JsonElement given = backend.seed("banner/getStartupImg");
        try {
            // A JSON null answer, then an object with only start_refresh, must each still lead to
            // Login.
            backend.putSeed("banner/getStartupImg", JsonNull.INSTANCE);
            assertEquals(LoginActivity.class.getName(), nextStarted(laterStartWithSplashAnswer()).getComponent().getClassName());
            backend.putSeed("banner/getStartupImg", JsonParser.parseString("{\"start_refresh\":\"1\"}"));
            assertEquals(LoginActivity.class.getName(), nextStarted(laterStartWithSplashAnswer()).getComponent().getClassName());

            // no images: the default image shows, and a tap on it goes nowhere
            backend.putSeed("banner/getStartupImg", JsonParser.parseString("{\"start_refresh\":\"1\",\"data\":[]}"));
            LauncherActivity launcher = laterStartWithSplashAnswer();
            click(launcher, R.id.iv_splash);
            assertNull(shadowOf(launcher).getNextStartedActivity());
            // tv_splash_jump skips the splash at once and opens Login.
            click(launcher, R.id.tv_splash_jump);
            assertEquals(LoginActivity.class.getName(), nextStarted(launcher).getComponent().getClassName());
        } finally {
            // Restores the original seed even when an assertion fails, so later tests see the
            // usual answer.
            backend.putSeed("banner/getStartupImg", given);
        }
    }

    @Test
    public void permissionsAreNeededToStart() {
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};
        // With all four permissions refused, the launcher shows its toast, finishes, starts
        // nothing and leaves isFristDownLoad at its default.
        shadowOf(app).denyPermissions(asked);
        LauncherActivity denied = open(LauncherActivity.class, new Intent(app, LauncherActivity.class));
        answerPermissions(denied, asked);
        assertEquals("授权权限才能使用哦", ShadowToast.getTextOfLatestToast());
        assertTrue(denied.isFinishing());
        assertNull(shadowOf(denied).getNextStartedActivity());
        assertEquals(true, SPUtils.get(app, "VVregister", "isFristDownLoad", true));

        // With storage granted, only the other three are asked for. Refusing them gives the
        // partial-permission toast, and because the first-start flag was never written, the start
        // goes on to GuideActivity.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LauncherActivity storageOnly = open(LauncherActivity.class, new Intent(app, LauncherActivity.class));
        answerPermissions(storageOnly, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE);
        assertEquals("未授权部分权限，部分功能不能使用", ShadowToast.getTextOfLatestToast());
        assertEquals(GuideActivity.class.getName(), nextStarted(storageOnly).getComponent().getClassName());
    }

    /** The user refuses what the screen asks for (the system's permission prompt). */
    private static void answerPermissions(LauncherActivity launcher, String... permissions) {
        // The permission request shows up as an ACTION_REQUEST_PERMISSIONS intent. The results are
        // then handed straight to the fragment tagged "RxPermissionsRequest", which stands in for
        // the system prompt answering.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(launcher).getNextStartedActivity().getAction());
        Fragment asking = launcher.getSupportFragmentManager().findFragmentByTag("RxPermissionsRequest");
        int[] results = new int[permissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        asking.onRequestPermissionsResult(1, permissions, results);
        // Runs the callbacks posted by the result, so the toast and the finish or start happen
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
