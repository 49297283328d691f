package com.eldetix.waterstationseller.mine.ui.activity;

import static backend.TestBackend.waitFor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eldetix.waterstationseller.global.UrlConstant;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.BackendStandIn;
import backend.TestBackend;

/** What the tests of the settings screens share: sign-in, the screen's views, waiting for answers. */
final class SettingsScreens {
    private SettingsScreens() {
    }

    static BackendStandIn signedIn(String phone) throws IOException {
        TestBackend.signIn(phone);
        return TestBackend.get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent()).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Whether the stand-in has received a request on the path carrying the app's current token. */
    static boolean sent(BackendStandIn backend, String path) {
        String token = UrlConstant.BASE_TOKEN;
        return backend.received().stream().anyMatch(r -> r.path.equals(path) && token.equals(r.params.get("token")));
    }

    /** Waits for the app's request on the path, then lets the answer reach the screen. */
    static void waitForAnswer(BackendStandIn backend, String path) throws InterruptedException {
        waitFor(() -> sent(backend, path));
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The list laid out, and the view of its row at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
