/*
 * Concrete RrsDisposeSubscriber with every hook empty. Subscribing with it keeps only the
 * inherited behaviour: failure toasts, error logging, and cancellation when offline.
 */
package com.eldetix.waterstationseller.base;

import android.content.Context;

import com.eldetix.waterstationseller.bean.BaseResultBean;

public class SimpleDisposeSubscriber<T extends BaseResultBean> extends RrsDisposeSubscriber<T> {
    public SimpleDisposeSubscriber(Context context) {
        super(context);
    }


    @Override
    protected void doSuccess(T mBean) {

    }

    @Override
    protected void doNoNet() {
    }

    @Override
    protected void doFailure(T mBean) {

    }

    @Override
    protected void doError(Throwable e) {

    }

    @Override
    protected void doFinally() {
    }
}
