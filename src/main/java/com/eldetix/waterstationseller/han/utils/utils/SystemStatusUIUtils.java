/*
 * Lets an activity's content extend under a status bar of a chosen color and picks light or dark
 * status-bar icons; below Lollipop it does nothing.
 */
package com.eldetix.waterstationseller.han.utils.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：页面内容延伸到状态栏下，设置状态栏颜色和图标文字的深浅
 */
public class SystemStatusUIUtils {

    /**
     * @param statusBarColor 状态栏颜色，0 为透明
     * @param isLightText    true 时状态栏图标文字为白色（在深色背景上），false 时为深色（在浅色背景上）
     */
    public static void updateStatusUI(Activity activity, int statusBarColor, boolean isLightText) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag is cleared so that the color set below is what the system draws
        // behind the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lays content out under the status bar, so the
        // page's own layout has to leave room at the top.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Dark icons exist only from Marshmallow; on Lollipop, passing false still leaves the
        // icons light.
        if (!isLightText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
