// Small working replacement for KF5's helper: the user agent the chat service is told.
package com.kf5.sdk.system.utils;

import android.content.Context;
import android.os.Build;

import java.lang.ref.SoftReference;

public class Utils {

    public static String getAgent(SoftReference<Context> reference) {
        Context context = reference.get();
        String app = context == null ? "" : " " + context.getPackageName();
        return "Android/" + Build.VERSION.RELEASE + " (" + Build.MANUFACTURER + " " + Build.MODEL + ")" + app;
    }
}
