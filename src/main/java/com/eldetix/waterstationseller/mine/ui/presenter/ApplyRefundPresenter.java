/*
 * Drives the refund-application screen by running three remote requests through the model and
 * handing each result to the view. Each public method builds an RxJava pipeline that runs the
 * model request on the IO scheduler and delivers callbacks on the Android main thread. A
 * RrsBaseDisposeSubscriber routes success to a view handler and failure or error to hideLoading,
 * and the returned subscriber is passed to addSubscribe from BasePresenter. All three requests
 * share the model, the view and the injected helpers, and onDestroy clears those helpers, so no
 * request should be started after it.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mine.ui.contract.ApplyRefundContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Marked with the activity scope so the injector can share one instance within that scope; the
 * instance itself is built by ApplyRefundPresenter_Factory.
 */
@ActivityScope
public class ApplyRefundPresenter extends BasePresenter<ApplyRefundContract.Model, ApplyRefundContract.View> {
    /**
     * Injected helpers held from construction until onDestroy, which sets all four to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view go to BasePresenter, which exposes them as mModel and mRootView for the
     * callbacks below.
     */
    @Inject
    public ApplyRefundPresenter(ApplyRefundContract.Model model, ApplyRefundContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Starts the token request; the token argument is forwarded to the model unchanged.
     */
    public void getQiNiuToken(String token) {
        addSubscribe(getQiNiuTokenDisposable(token));
    }

    private DisposableSubscriber<BaseResultData> getQiNiuTokenDisposable(String token) {
        // subscribeOn puts the model request on an IO thread, and observeOn moves every callback
        // to the main thread, where the view may be touched; subscribeWith returns the same
        // subscriber, so it can be registered with addSubscribe.
        return mModel.getQiNiuToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // With no network, only a toast built from the app's string resource is
                        // shown and the view is not called.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // The result goes to the view unchanged; doFinally is empty for this
                        // request, so this presenter does not call hideLoading on success.
                        mRootView.handleQiNiu(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFinally() {

                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        // Failure and error both only end the loading state; the view is not told
                        // the reason.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Fetches the refund reasons using the given request parameters, which are passed through
     * unchanged.
     */
    public void getDrawBackReason(Map<String, String> param) {
        addSubscribe(getDrawBackReasonDisposable(param));
    }

    private DisposableSubscriber<BaseResultData> getDrawBackReasonDisposable(Map<String, String> param) {
        // Same thread handling as the token request: the request runs on IO and callbacks arrive
        // on the main thread.
        return mModel.getDrawBackReason(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // Logs the server message before handing the whole result to the view.
                        MyLog.d("handleDrawBackReason",baseResultData.getMsg());
                        mRootView.handleDrawBackReason(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        MyLog.d("handleDrawBackReason","456");
                    }

                    @Override
                    protected void doFinally() {
                        // Unlike the token request, this one also clears loading in doFinally.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        mRootView.hideLoading();
                        MyLog.d("handleDrawBackReason","doFailure");
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                        MyLog.d("handleDrawBackReason","doError");
                    }
                });
    }

    /**
     * Submits the refund reason entered by the user, passing the parameters unchanged to the
     * model's getInputDrawBackReason.
     */
    public void inputDrawBackReason(Map<String, String> param) {
        addSubscribe(inputDrawBackReasonDisposable(param));
    }

    private DisposableSubscriber<BaseResultData> inputDrawBackReasonDisposable(Map<String, String> param) {
        return mModel.getInputDrawBackReason(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        MyLog.d("InputDrawBackReason",baseResultData.getMsg());
                        mRootView.handleInputDrawBackReason(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        MyLog.d("InputDrawBackReason","456");
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        // Loading is hidden before the view sees the failed result, and the same
                        // handler receives both success and failure, so handleInputDrawBackReason
                        // has to check the result itself.
                        mRootView.hideLoading();
                        // the view also gets the failed result so it can report it
                        mRootView.handleInputDrawBackReason(baseResultData);
                        MyLog.d("InputDrawBackReason","doFailure");
                    }

                    @Override
                    protected void doError(Throwable t) {
                        // A thrown error, unlike a failure result, does not reach the view
                        // handler; only loading is cleared.
                        mRootView.hideLoading();
                        MyLog.d("InputDrawBackReason","doError");
                    }
                });
    }

    /**
     * Runs the base teardown first, then drops the injected helpers; mModel and mRootView are left
     * to BasePresenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
