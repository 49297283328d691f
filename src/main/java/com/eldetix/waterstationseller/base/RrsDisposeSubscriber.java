/*
 * Base subscriber for BaseResultBean responses that first checks connectivity in onStart. onNext
 * calls doSuccess for successful beans; other beans get doFailure and a toast of the server
 * message. onError logs the error and calls doError. doFinally runs on an offline start, on error
 * and on completion, but never from onNext.
 */
package com.eldetix.waterstationseller.base;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.jess.arms.utils.MyLog;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.utils.NetUtils;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RrsDisposeSubscriber<T extends BaseResultBean> extends DisposableSubscriber<T> {
    Context mContext;

    public RrsDisposeSubscriber(Context context) {
        mContext = context;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When offline, doNoNet and doFinally run, and dispose then cancels the upstream
        // subscription.
        if (!NetUtils.isConnected(mContext)) {
            doNoNet();
            doFinally();
            dispose();
        }
    }


    @Override
    public void onNext(T mBean) {
        if (mBean.isSuccess()) {
            doSuccess(mBean);
        } else {
            // Error codes 302 and 301 fall through silently: neither doFailure nor the toast runs.
            // The only later callback is doFinally on completion.
            if (mBean.getError() !=302 && mBean.getError() !=301){
                doFailure(mBean);
                Toast.makeText(mContext, mBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            MyLog.e("onError", "onError: " + e.getMessage());
        }
        doError(e);
        doFinally();
    }

    @Override
    public void onComplete() {
        doFinally();
    }


    /**
     * 成功..
     *
     * @param mBean
     */
    protected abstract void doSuccess(T mBean);

    /**
     * 网络无连接
     */
    protected abstract void doNoNet();

    /**
     * 失败..
     *
     * @param mBean
     */
    protected abstract void doFailure(T mBean);

    /**
     * 错误
     *
     * @param e
     */
    protected abstract void doError(Throwable e);

    /**
     * 不管成功或者失败,回调..
     */
    protected abstract void doFinally();
}
