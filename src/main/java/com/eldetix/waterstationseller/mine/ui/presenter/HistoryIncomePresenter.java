/*
 * Drives the history-income screen: getHistoryIncome takes a map of request parameters and asks
 * the model for a BaseResultData stream. The stream runs on the IO scheduler and delivers on the
 * main thread to an RrsBaseDisposeSubscriber. That subscriber's hooks send a successful result to
 * the view's getHistoryIncome, show a no-network toast, and call hideLoading on the failure, error
 * and finally paths. The view, the model and the injected application context are shared by these
 * steps, and onDestroy clears the injected references.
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
import com.eldetix.waterstationseller.mine.ui.contract.HistoryIncomeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HistoryIncomePresenter extends BasePresenter<HistoryIncomeContract.Model, HistoryIncomeContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Passed to each subscriber and used to look up the no-network string, so it must be set while
     * a request is live.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HistoryIncomePresenter(HistoryIncomeContract.Model model, HistoryIncomeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getHistoryIncome(Map<String, String> params) {
        // The helper subscribes at once, so the request starts on this call. The returned
        // disposable goes to addSubscribe on the base presenter. Calling this twice starts two
        // requests.
        addSubscribe(getHistoryIncomeDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getHistoryIncomeDisposable(Map<String, String> params) {
        // subscribeOn moves the model's work onto the IO pool. observeOn brings every callback
        // back to the main thread, where touching the view is allowed. subscribeWith returns the
        // same subscriber, which also serves as the Disposable.
        return mModel.getHistoryIncomeParams(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    // RrsBaseDisposeSubscriber, given the application context, decides which of
                    // these hooks fires for a response.
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // Only the success path hands data to the view; the other hooks just hide
                        // the loading indicator.
                        mRootView.getHistoryIncome(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        mRootView.hideLoading();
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


    @Override
    public void onDestroy() {
        // Base cleanup runs first, while these fields are still set. They are nulled afterwards so
        // the presenter no longer holds the application or its helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
