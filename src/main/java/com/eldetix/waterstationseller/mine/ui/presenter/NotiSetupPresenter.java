/*
 * Loads and updates a user's push-message settings. Each public method passes a parameter map to
 * the model, runs the returned Flowable on the io scheduler and handles results on the main
 * thread. It does this through an RrsBaseDisposeSubscriber bound to the injected Application, and
 * registers that subscriber via addSubscribe. Success sends the response to the view's getPushSet
 * or updatePushSet, failure and error hide loading, and no network shows a string resource;
 * onDestroy clears the held references.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mine.ui.contract.NotiSetupContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NotiSetupPresenter extends BasePresenter<NotiSetupContract.Model, NotiSetupContract.View> {
    /**
     * Held from injection; mApplication backs each subscriber and the no-network message, and all
     * four are cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NotiSetupPresenter(NotiSetupContract.Model model, NotiSetupContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 查询消息设置状态
     */
    public void getPushSet(Map<String, String> data) {
        // The map goes to the model unchanged; the request begins when getPushSetDisposable
        // subscribes, and the returned Disposable is handed to addSubscribe.
        addSubscribe(getPushSetDisposable(data));
    }

    private DisposableSubscriber<BaseResultData> getPushSetDisposable(Map<String, String> data) {
        // Model work runs on the io scheduler and callbacks on the main thread, so the view can be
        // updated directly from each hook.
        return mModel.getPushSetParams(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.getPushSet(data);
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doNoNet() {
                        // No network shows only the message; this hook does not call hideLoading.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 更新消息设置状态
     */
    public void updatePushSet(Map<String, String> data) {
        // Same pipeline as getPushSet, sending the new settings map and routing the response to
        // updatePushSet; two quick calls start two independent updates whose replies may arrive in
        // either order.
        addSubscribe(updatePushSetDisposable(data));
    }

    private DisposableSubscriber<BaseResultData> updatePushSetDisposable(Map<String, String> data) {
        return mModel.updatePushSetParams(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.updatePushSet(data);
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        // Loading is hidden here as well as in doFailure and doError, so the
                        // indicator is cleared on more than one path.
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
