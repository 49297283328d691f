// Stand-in for the GrowingIO analytics service: its tracking hooks.
package com.growingio.android.sdk.agent;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.Toast;

/**
 * The tracking hooks do nothing but take the call; isRightClass really answers whether a class is
 * of the given type.
 */
public class VdsAgent {

    /**
     * True when the class named {@code className} (internal form, e.g. "android/app/Dialog") is
     * {@code targetClass} or one of its subtypes, so that a cast to the target type is safe.
     */
    public static boolean isRightClass(String className, String methodName, String methodDesc, String targetClass) {
        try {
            ClassLoader loader = VdsAgent.class.getClassLoader();
            Class<?> type = Class.forName(className.replace('/', '.'), false, loader);
            Class<?> target = Class.forName(targetClass.replace('/', '.'), false, loader);
            return target.isAssignableFrom(type);
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static void onClick(Object listener, View view) {
    }

    public static void onItemClick(Object listener, AdapterView<?> parent, View view, int position, long id) {
    }

    public static void onFocusChange(Object listener, View view, boolean hasFocus) {
    }

    public static void onNewIntent(Object activity, Intent intent) {
    }

    public static void onFragmentResume(Object fragment) {
    }

    public static void onFragmentPause(Object fragment) {
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void showDialog(Dialog dialog) {
    }

    public static void showDialog(TimePickerDialog dialog) {
    }

    public static void showToast(Toast toast) {
    }

    public static void showPopupMenu(PopupMenu popupMenu) {
    }

    public static void showDialogFragment(DialogFragment fragment, FragmentManager manager, String tag) {
    }

    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
    }

    public static void loadDataWithBaseURL(View webView, String baseUrl, String data, String mimeType,
                                           String encoding, String historyUrl) {
    }
}
