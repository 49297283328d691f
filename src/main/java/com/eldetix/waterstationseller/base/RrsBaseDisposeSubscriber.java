/*
 * Base subscriber for responses that carry a string code. onNext dispatches on that code to a
 * redirect screen, to doSuccess, to the login screen, or to doFailure plus a toast. onError shows
 * a timeout toast, logs the error and calls doError. doFinally is called from onStart when
 * offline, from the "-9" branch, from onError and from onComplete. A subclass may therefore see it
 * more than once for one request.
 */
package com.eldetix.waterstationseller.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.activity.TransparentActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationseller.utils.NetUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.net.SocketTimeoutException;

public abstract class RrsBaseDisposeSubscriber<T extends BaseResultData> extends DisposableSubscriber<T> {
    /**
     * When false, the "-9" code does not open LoginActivity, but doFinally still runs.
     */
    boolean isLogoOnce = true;
    Context mContext;

    public RrsBaseDisposeSubscriber(Context context) {
        mContext = context;
    }

    public RrsBaseDisposeSubscriber(Context context, boolean isLogoOnce) {
        mContext = context;
        this.isLogoOnce = isLogoOnce;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // super.onStart has already requested items. When offline, the hooks run and dispose
        // cancels the upstream subscription.
        if (!NetUtils.isConnected(mContext)) {
            doNoNet();
            doFinally();
            dispose();
        }
    }


    @Override
    public void onNext(T data) {

        // Code "40020" opens TransparentActivity with the response message and returns without
        // calling any hook. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
        if ("40020".equals(data.getCode())) {
            Intent intent = new Intent(mContext, TransparentActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("msg", data.getMsg());
            mContext.startActivity(intent);
            return;

        } else if (UrlConstant.CODE_SUCCESS.equals(data.getCode()) || "-8".equals(data.getCode())
                || "-1".equals(data.getCode()) || "99".equals(data.getCode()) || "40019".equals(data.getCode())) {
            // Besides CODE_SUCCESS, the codes "-8", "-1", "99" and "40019" also reach doSuccess. A
            // handler must read the code itself if it needs to tell them apart.
            doSuccess(data);
        } else if ("-9".equals(data.getCode())) {
            if (isLogoOnce) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("isClose", true);
                UiUtils.startActivity(intent);
            }
            doFinally();
        } else {
            // doFailure runs before the server message is shown as a toast.
            doFailure(data);
            UiUtils.makeText(data.getMsg());
        }

    }

    @Override
    public void onError(Throwable e) {
        // Only SocketTimeoutException gets a toast for the user. Every error still goes to doError
        // and then doFinally.
        if (e instanceof SocketTimeoutException){//判断超时异常
            UiUtils.makeText("网络请求超时,请稍后重试");
        }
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
     * @param data
     */
    protected abstract void doSuccess(T data);

    /**
     * 网络无连接
     */
    protected abstract void doNoNet();

    /**
     * 失败..
     *
     * @param data
     */
    protected abstract void doFailure(T data);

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
