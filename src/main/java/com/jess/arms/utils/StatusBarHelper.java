package com.jess.arms.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar looks.
 */
public class StatusBarHelper {

    private StatusBarHelper() {
    }

    /**
     * Dark status bar icons and text, for a light status bar; from Android 6.0 on. The window's
     * other system UI flags are kept.
     */
    public static void setStatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
