/*
 * Rounds a view's corners by clipping it to a rounded outline.
 */
package com.eldetix.waterstationseller.utils;

import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 把 View 裁成圆角
 */
public class CornerUtil {

    /**
     * @param radius 圆角半径，单位像素（调用处已由 dp 换算）
     */
    public static void clipViewCornerByDp(View view, final int radius) {
        // Outline clipping needs API 21, so older devices keep square corners.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Size is read each time the outline is requested, so it matches the view's bounds
                // at that moment.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
