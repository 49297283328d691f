package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import common.WEApplication;

/**
 * Toasts, screen starts and sizes for code that has no Context of its own; they use the
 * Application and the screen in front.
 */
public class UiUtils {

    private UiUtils() {
    }

    /**
     * Shows a short toast. Called from a background thread, it is shown from the main thread.
     */
    public static void makeText(final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(WEApplication.getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(WEApplication.getContext(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Starts the intent from the screen in front, or, when no screen is open, from the
     * Application as a new task.
     */
    public static void startActivity(Intent intent) {
        Activity current = ((WEApplication) WEApplication.getContext()).getAppComponent()
                .appManager().getCurrentActivity();
        if (current != null) {
            current.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            WEApplication.getContext().startActivity(intent);
        }
    }

    public static void startActivity(Class<?> activityClass) {
        startActivity(new Intent(WEApplication.getContext(), activityClass));
    }

    /**
     * Converts dp to whole pixels, rounded to the nearest.
     */
    public static int dip2px(float dpValue) {
        Context context = WEApplication.getContext();
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * True for null and for a value whose text is empty.
     */
    public static boolean isEmpty(Object value) {
        return value == null || value.toString().length() == 0;
    }
}
