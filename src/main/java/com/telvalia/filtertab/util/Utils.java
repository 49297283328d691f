/*
 * dp2px multiplies dp by the screen density and rounds, so 10 dp at density 2.75 gives 28 px.
 */
package com.telvalia.filtertab.util;

import android.content.Context;

public class Utils {

    private Utils() {
    }

    /** Converts density-independent pixels to pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
