/*
 * Wraps a Flowable of result beans that a subclass builds in createCall. The constructor
 * subscribes to it at once: the request runs on the io scheduler and results are delivered on the
 * main thread. Each bean goes to doSuccess or doFailure, and stream errors go to doError. Items
 * that arrive while the device is offline go to doNoNet. doFinally runs when the stream terminates
 * or is cancelled. Callers keep the returned subscription so they can cancel the request.
 */
package com.eldetix.waterstationseller.api;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.jess.arms.utils.MyLog;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.utils.NetUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

abstract class NetworkBoundResource<T extends BaseResultBean> {

    private Context mContext;
    private Flowable<T> request;
    private DisposableSubscriber<T> mTDisposableSubscriber;

    /**
     * The subscription starts inside this constructor, so createCall runs before the subclass's
     * own field initializers and constructor body. The same is true for any hook that fires
     * synchronously. None of them may rely on subclass fields. If createCall returns null, nothing
     * is subscribed and both accessors return null.
     */
    public NetworkBoundResource(Context context) {

        mContext = context;
        request = createCall();
        if (null != request) {

            mTDisposableSubscriber = request.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        doFinally();
                    })
                    .filter(data -> {
                        boolean connected = NetUtils.isConnected(mContext);
                        if (!connected) {
                            doNoNet();
                        }
                        return connected;
                    })
                    .subscribeWith(new DisposableSubscriber<T>() {
                        @Override
                        public void onNext(T mBean) {
                            if (mBean.isSuccess()) {
                                doSuccess(mBean);

                            } else {
                                // Codes 302 and 301 skip the toast but still reach doFailure.
                                // RrsDisposeSubscriber skips doFailure for these codes.
                                if (mBean.getError() !=302 && mBean.getError() !=301){
                                    Toast.makeText(mContext, mBean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                                doFailure(mBean);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The null and empty checks guard only the log line; doError still
                            // receives the throwable unchanged.
                            if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                                MyLog.e("onError", "onError: " + e.getMessage());
                            }
                            doError(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
    }


    /**
     * Both accessors return the same subscriber. Disposing it cancels the request and triggers
     * doFinally.
     */
    public DisposableSubscriber<T> asDisposableSubscriber() {
        return mTDisposableSubscriber;
    }

    public Disposable asDisposable() {
        return mTDisposableSubscriber;
    }


    protected abstract Flowable<T> createCall();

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
