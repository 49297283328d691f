package com.jess.arms.utils;

import android.util.Log;

/**
 * Log lines tagged with a name or with the simple class name of the object that writes them.
 */
public class MyLog {

    private MyLog() {
    }

    public static void d(Object tag, String msg) {
        Log.d(tagOf(tag), String.valueOf(msg));
    }

    public static void i(Object tag, String msg) {
        Log.i(tagOf(tag), String.valueOf(msg));
    }

    public static void e(Object tag, String msg) {
        Log.e(tagOf(tag), String.valueOf(msg));
    }

    private static String tagOf(Object tag) {
        if (tag instanceof String) {
            return (String) tag;
        }
        return tag == null ? "MyLog" : tag.getClass().getSimpleName();
    }
}
