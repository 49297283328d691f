/*
 * Subscriber for BaseResultBean responses that checks connectivity in onStart. Successful beans go
 * to doSuccess. Other beans go to doFailure with a toast, except codes 302 and 301, which are only
 * logged. Subclasses must implement only doSuccess and doNoNet; doFailure and doError do nothing
 * by default, and there is no finally hook.
 */
package com.eldetix.waterstationseller.base;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.jess.arms.utils.MyLog;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.utils.NetUtils;

import common.WEApplication;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class WithoutTokenSubscriber<T extends BaseResultBean> extends DisposableSubscriber<T> {
    Context mContext;

    public WithoutTokenSubscriber(Context context) {
        mContext = context;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check uses the application context from WEApplication, not mContext. When offline,
        // only doNoNet runs before the subscription is cancelled.
        if (!NetUtils.isConnected(WEApplication.getContext())) {
            doNoNet();
            dispose();
        }
    }
    /**
     * 请求成功
     * @param rrsRespBean
     */
    @Override
    public void onNext(T rrsRespBean) {
        if (rrsRespBean.isSuccess()) {
            doSuccess(rrsRespBean);
        } else {
            if (rrsRespBean.getError() !=302 && rrsRespBean.getError() !=301){
                doFailure(rrsRespBean);
                // An empty message suppresses the toast, but doFailure has already run.
                if (!TextUtils.isEmpty(rrsRespBean.getMsg())){
                    Toast.makeText(WEApplication.getContext(), rrsRespBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }else {
                // For 302 and 301, neither doFailure nor a toast runs; the bean's toString is
                // logged instead.
                MyLog.d("123","onnext: "+rrsRespBean.toString());
            }
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * Errors are logged and passed to doError.
     */
    @Override
    public void onError(Throwable e) {
        MyLog.d("123", "onError: " + e);
        doError(e);
    }

    /**
     * Called when the request ends with an error. Optional to override. It does nothing by default.
     */
    protected void doError(Throwable e) {
    }

    protected abstract void doSuccess(T rrsRespBean);
    protected abstract void doNoNet();
    /**
     * This is public and does nothing, so failures are ignored unless a subclass overrides it.
     * Code outside the class can also call it.
     */
    public void doFailure(T rrsRespBean){
    }
}
