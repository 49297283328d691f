/*
 * Subscriber for BaseResultBean responses that needs no Context; its toasts use the application
 * context from WEApplication. Successful beans go to doSuccess, and error code 302 goes to
 * doLoginOut. Other failures go to doFailure with a toast, and stream errors go to doError with a
 * toast. This class has no connectivity check and no completion hook.
 */
package com.eldetix.waterstationseller.base;

import android.widget.Toast;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.BaseResultBean;

import common.WEApplication;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RrsSubscriber<T extends BaseResultBean> extends DisposableSubscriber<T> {
    /**
     * 请求成功
     * @param rrsRespBean
     */
    @Override
    public void onNext(T rrsRespBean) {
        if (rrsRespBean.isSuccess()) {
            doSuccess(rrsRespBean);
        } else {
            // Only 302 takes this path; 301 goes to doFailure like any other code.
            if (rrsRespBean.getError() == 302){
                doLoginOut();
            }else {
                doFailure(rrsRespBean);
                Toast.makeText(WEApplication.getContext(), rrsRespBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * 请求失败
     * @param e
     */
    @Override
    public void onError(Throwable e) {
        doError(e);
        // The toast shows the app_name string resource, not the error message.
        Toast.makeText(WEApplication.getContext(), WEApplication.getContext().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
    }

    protected abstract void doFailure(T rrsRespBean);
    protected abstract void doSuccess(T rrsRespBean);
    protected abstract void doError(Throwable e);
    protected abstract void doLoginOut();
}
