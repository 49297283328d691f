// A small working replacement for the RxErrorHandler library's error listener.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Told about every error that reaches an {@link me.jessyan.rxerrorhandler.core.RxErrorHandler}.
 */
public interface ResponseErroListener {

    /**
     * Does nothing with the error.
     */
    ResponseErroListener EMPTY = new ResponseErroListener() {
        @Override
        public void handleResponseError(Context context, Throwable t) {
        }
    };

    void handleResponseError(Context context, Throwable t);
}
