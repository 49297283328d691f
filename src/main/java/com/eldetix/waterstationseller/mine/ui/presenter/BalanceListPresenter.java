/*
 * Loads the balance record for the screen that lists balance entries and hands the result to the
 * view. getBanlanceRecord builds an RxJava pipeline that runs the model's getBalanceRecord on the
 * IO scheduler and delivers callbacks on the Android main thread. A RrsBaseDisposeSubscriber then
 * sends success to handleBalanceRecord and calls hideLoading on failure, error and in doFinally.
 * The subscriber is registered with addSubscribe from BasePresenter, and onDestroy releases the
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
import com.eldetix.waterstationseller.mine.ui.contract.BalanceListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BalanceListPresenter extends BasePresenter<BalanceListContract.Model, BalanceListContract.View> {
    /**
     * Injected helpers held until onDestroy nulls them.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view go to BasePresenter and are reached below as mModel and mRootView.
     */
    @Inject
    public BalanceListPresenter(BalanceListContract.Model model, BalanceListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The param map is forwarded unchanged to the model's getBalanceRecord.
     */
    public void getBanlanceRecord(Map<String, String> param) {
        addSubscribe(getBanlanceRecordDisposable(param));
    }

    private DisposableSubscriber<BaseResultData> getBanlanceRecordDisposable(Map<String, String> param) {
        // The request runs on an IO thread, and observeOn brings every callback to the main thread
        // before the view is touched.
        return mModel.getBalanceRecord(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // With no network, only a toast from the app's string resource is shown.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // The whole result goes to the view without any checks here.
                        mRootView.handleBalanceRecord(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFinally() {
                        // Loading is also cleared in doFailure and doError.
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
     * Base teardown first, then the injected helpers are dropped.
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
