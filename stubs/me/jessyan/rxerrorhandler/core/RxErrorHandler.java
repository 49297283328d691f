// A small working replacement for the RxErrorHandler library's handler.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

/**
 * Hands each error of a stream to one ResponseErroListener, together with the context it was
 * built with.
 */
public class RxErrorHandler {
    private final Context mContext;
    private final ResponseErroListener mResponseErroListener;

    private RxErrorHandler(Builder builder) {
        this.mContext = builder.context;
        this.mResponseErroListener = builder.responseErroListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Usable as an RxJava error consumer: {@code subscribe(onNext, errorHandler::handleError)}.
     */
    public void handleError(Throwable t) {
        mResponseErroListener.handleResponseError(mContext, t);
    }

    public static final class Builder {
        private Context context;
        private ResponseErroListener responseErroListener = ResponseErroListener.EMPTY;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErroListener(ResponseErroListener responseErroListener) {
            this.responseErroListener = responseErroListener;
            return this;
        }

        public RxErrorHandler build() {
            if (context == null) {
                throw new IllegalStateException("context is required");
            }
            return new RxErrorHandler(this);
        }
    }
}
