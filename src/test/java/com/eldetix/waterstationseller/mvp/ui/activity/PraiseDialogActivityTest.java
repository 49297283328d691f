/*
 * Covers the rate-the-app prompt. PraiseService compares the last-prompt time stored under
 * "VVtime"/"VVpraisetime" with now and, once enough hours have passed, starts
 * PraiseDialogActivity. promptAfter backdates that time, runs the service and idles the main
 * looper three minutes before taking the next started activity. In the dialog, confirm opens the
 * store page, marks the app rated and saves the prompt's endTime as the new last-prompt time.
 * Cancel opens FeedbackActivity.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.eldetix.waterstationseller.mine.ui.activity.FeedbackActivity;
import com.eldetix.waterstationseller.mvp.service.PraiseService;
import com.eldetix.waterstationseller.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.TestBackend;

/** The rate-the-app prompt, from the service the home screen starts. */
@RunWith(RobolectricTestRunner.class)
public class PraiseDialogActivityTest {

    private Intent promptAfter(long hoursSinceLastPrompt) {
        Application app = RuntimeEnvironment.getApplication();
        // Backdates the last prompt by whole hours; 120 hours is 120 × 3,600,000 = 432,000,000 ms
        // before now.
        SPUtils.put(app, "VVtime", "VVpraisetime", System.currentTimeMillis() - hoursSinceLastPrompt * 3600_000L);
        Robolectric.buildService(PraiseService.class, new Intent(app, PraiseService.class)).create().startCommand(0, 1);
        // The prompt appears only after main-looper time has passed, so three minutes are idled
        // before reading the started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void homeScreenStartsThePromptService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.signIn("13920000033");
        // 121 hours is past the 120-hour point promptComesFiveDaysOnAndRatesOrSendsFeedback finds.
        SPUtils.put(app, "VVtime", "VVpraisetime", System.currentTimeMillis() - 121 * 3600_000L);
        Robolectric.buildActivity(HomeActivityActivity.class).setup();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(PraiseService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(PraiseService.class, service).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        // Home can start other activities first, so the loop drains them until the prompt appears
        // or none are left; assertNotNull fails if the prompt never came.
        Intent started;
        do {
            started = shadowOf(app).getNextStartedActivity();
        } while (started != null && !PraiseDialogActivity.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull(started);
    }

    @Test
    public void promptComesFiveDaysOnAndRatesOrSendsFeedback() {
        Application app = RuntimeEnvironment.getApplication();
        // 119 hours gives no prompt and 120 does, so the prompt comes once five days have passed.
        assertNull(promptAfter(119));
        Intent prompt = promptAfter(120);
        assertEquals(PraiseDialogActivity.class.getName(), prompt.getComponent().getClassName());

        PraiseDialogActivity dialog = Robolectric.buildActivity(PraiseDialogActivity.class, prompt).setup().get();
        assertEquals("去评价", dialog.mTvConfirm.getText().toString());
        dialog.mTvConfirm.performClick();
        Intent market = shadowOf(dialog).getNextStartedActivity();
        // The confirm button opens the market URI built from the app's package name.
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
        assertTrue((boolean) SPUtils.get(app, "VVtime", "VVispraise", false));
        // Rating saves the prompt's endTime extra as the new last-prompt time.
        assertEquals(prompt.getLongExtra("endTime", 0), (long) (Long) SPUtils.get(app, "VVtime", "VVpraisetime", 0L));
        assertTrue(dialog.isFinishing());

        // The same prompt intent is reused to open a fresh dialog for the cancel path.
        PraiseDialogActivity again = Robolectric.buildActivity(PraiseDialogActivity.class, prompt).setup().get();
        again.mTvCancle.performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
