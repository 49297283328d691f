/*
 * Extends NetworkBoundResource with empty error, failure, finally and no-network hooks, so
 * subclasses implement only createCall and doSuccess.
 */
package com.eldetix.waterstationseller.api;

import android.content.Context;

import com.eldetix.waterstationseller.bean.BaseResultBean;

public abstract class NetworkSimpleResource<T extends BaseResultBean> extends NetworkBoundResource<T> {


    public NetworkSimpleResource(Context context) {
        super(context);
    }

    @Override
    protected void doError(Throwable e) {
    }

    @Override
    protected void doFailure(T mBean) {

    }

    @Override
    protected void doFinally() {

    }

    @Override
    protected void doNoNet() {

    }

}
