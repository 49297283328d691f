/*
 * Sends a balance-detail entry to the server through the model and reports the outcome to the
 * view. addBalanceDetail builds one RxJava pipeline: the model request runs on the IO scheduler
 * and callbacks come back on the Android main thread. There a RrsBaseDisposeSubscriber passes a
 * success result to handleBalanceDetail and calls hideLoading on failure, error and in doFinally.
 * The subscriber is registered through addSubscribe from BasePresenter, and onDestroy clears the
 * injected helpers after the base teardown.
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
import com.eldetix.waterstationseller.mine.ui.contract.BalanceDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BalanceDetailPresenter extends BasePresenter<BalanceDetailContract.Model, BalanceDetailContract.View> {

    /**
     * Injected helpers kept until onDestroy sets them to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view go to BasePresenter, where the callbacks reach them as mModel and mRootView.
     */
    @Inject
    public BalanceDetailPresenter(BalanceDetailContract.Model model, BalanceDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The params map goes to the model unchanged; this method adds no keys.
     */
    public void addBalanceDetail(Map<String, String> params) {
        addSubscribe(addBalanceDetailDisposable(params));
    }

    /**
     * subscribeWith returns the subscriber passed to it, which lets the return type be the
     * concrete RrsBaseDisposeSubscriber.
     */
    private RrsBaseDisposeSubscriber<BaseResultData> addBalanceDetailDisposable(Map<String, String> params) {
        return mModel.addBalanceDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // With no network, only a toast is shown and the view is not called.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // The whole result is handed to the view, which decides what to show.
                        mRootView.handleBalanceDetail(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFinally() {
                        // Loading is cleared here as well as in the failure and error callbacks
                        // below.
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
     * Base teardown runs first, then the injected helpers are released.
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
