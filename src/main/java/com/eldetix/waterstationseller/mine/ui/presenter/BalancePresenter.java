/*
 * Runs two balance requests for the balance screen, submitting a withdrawal and fetching a limit
 * value, and passes each result to its own view method. Both follow the same path: the model
 * request runs on the IO scheduler and callbacks come back on the Android main thread. A
 * RrsBaseDisposeSubscriber then sends success to the view and calls hideLoading on failure, error
 * and in doFinally. Each subscriber is registered with addSubscribe from BasePresenter. The two
 * requests are independent and may run at the same time, sharing only the model, the view and the
 * injected helpers that onDestroy clears.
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
import com.eldetix.waterstationseller.mine.ui.contract.BalanceContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BalancePresenter extends BasePresenter<BalanceContract.Model, BalanceContract.View> {

    /**
     * Injected helpers kept until onDestroy sets them to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view go to BasePresenter and are used below as mModel and mRootView.
     */
    @Inject
    public BalancePresenter(BalanceContract.Model model, BalanceContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Submits a withdrawal with the given params, which reach the model's addWithdraw unchanged.
     */
    public void addWithdraw(Map<String, String> params) {
        addSubscribe(addWithdrawDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> addWithdrawDisposable(Map<String, String> params) {
        // The request runs on an IO thread, and callbacks are moved to the main thread so the view
        // can be updated from them.
        return mModel.addWithdraw(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // With no network, only a toast is shown; the view receives no result and
                        // loading is not hidden here.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // The view receives the whole result and decides whether the withdrawal
                        // succeeded.
                        mRootView.handleAddWithdraw(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFinally() {
                        // Loading is cleared here and again in doFailure and doError, so
                        // hideLoading runs whichever way the request ends.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Starts the limit request; param is a single string rather than a map and goes to the model
     * unchanged.
     */
    public void getChargerLimit(String param) {
        addSubscribe(getChargerLimitDisposable(param));
    }

    /**
     * Calls getChargerLimitParams and sends the result to the view's getChargerLimit.
     */
    private DisposableSubscriber<BaseResultData> getChargerLimitDisposable(String param) {
        // Uses the same threading as the withdrawal: the request runs on IO and callbacks arrive
        // on the main thread.
        return mModel.getChargerLimitParams(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // With no network, only the shared no-network toast is shown.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.getChargerLimit(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFinally() {
                        // Loading is cleared here as well as on failure and error, as for the
                        // withdrawal request.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        // A failure result does not reach getChargerLimit, so the view keeps
                        // whatever limit it already had.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The base teardown runs before the injected helpers are released, and nothing in this class
     * should use them afterwards.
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
