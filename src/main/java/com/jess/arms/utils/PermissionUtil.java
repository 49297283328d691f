/*
 * Runs a caller's work behind Android runtime permissions through RxPermissions. readPhonestate
 * and externalStorage each pass one permission to request. request checks the current grants and
 * asks the user only when one is missing. The outcomes reach the RequestPermission callback, the
 * view or the RxErrorHandler.
 */
package com.jess.arms.utils;

import android.Manifest;

import com.jess.arms.mvp.BaseView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Runs a piece of work once the permissions it needs are granted. Already granted, it runs at
 * once; otherwise the user is asked, and a refusal is reported through the view.
 */
public class PermissionUtil {

    /**
     * The callback runs either at once on the calling thread or later from the request's result.
     */
    public interface RequestPermission {
        void onRequestPermissionSuccess();
    }

    private PermissionUtil() {
    }

    public static void readPhonestate(RequestPermission requestPermission, RxPermissions rxPermissions,
                                      BaseView view, RxErrorHandler errorHandler) {
        request(requestPermission, rxPermissions, view, errorHandler,
                Manifest.permission.READ_PHONE_STATE);
    }

    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions,
                                       BaseView view, RxErrorHandler errorHandler) {
        request(requestPermission, rxPermissions, view, errorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void request(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                final BaseView view, final RxErrorHandler errorHandler, String... permissions) {
        // Stays true for an empty array, so a call with no permissions runs the work without
        // asking. A single missing permission sends the whole set to the user.
        boolean allGranted = true;
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                allGranted = false;
            }
        }
        if (allGranted) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        // The whole set is requested together, including those already granted. A refusal shows a
        // message on the view asking the user to enable the permission, and a failed request goes
        // to the error handler.
        rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    requestPermission.onRequestPermissionSuccess();
                } else {
                    view.showMessage("请开启权限后再试");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) {
                errorHandler.handleError(t);
            }
        });
    }
}
