/*
 * Backs the income screen with two requests that share one pattern. getStageIncome loads staged
 * income, and editRemark submits a remark, each from a parameter map. Each asks the model for a
 * BaseResultData stream, runs it on the IO scheduler and observes on the main thread through an
 * RrsBaseDisposeSubscriber. Success goes to the view's getstageIncome or editRemark, no network
 * brings a toast, and the other hooks hide the loading indicator. Both subscriptions pass through
 * addSubscribe.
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
import com.eldetix.waterstationseller.mine.ui.contract.IncomeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class IncomePresenter extends BasePresenter<IncomeContract.Model, IncomeContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Used by both requests' subscribers and for the no-network string lookup.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public IncomePresenter(IncomeContract.Model model, IncomeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    public void getStageIncome(Map<String, String> params) {
        // Subscribes immediately, so each call fires one request whose result reaches
        // getstageIncome.
        addSubscribe(getStageIncomeDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getStageIncomeDisposable(Map<String, String> params) {
        // The model call runs on the IO pool, and every callback returns to the main thread before
        // the view is touched.
        return mModel.getStageIncomeParams(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    // RrsBaseDisposeSubscriber, given the application context, decides which of
                    // these hooks runs.
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // The view method is getstageIncome, spelled as it stands; only success
                        // forwards data.
                        mRootView.getstageIncome(baseResultData);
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

    public void editRemark(Map<String, String> params) {
        // Independent of getStageIncome, and nothing here orders them, so their replies may arrive
        // in either order.
        addSubscribe(editRemarkDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> editRemarkDisposable(Map<String, String> params) {
        // Same pattern as the income request: IO for the model call, main thread for callbacks,
        // and the subscriber returned as the Disposable.
        return mModel.editRemarkParams(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // A successful edit is reported through editRemark; failures and errors
                        // only hide the loading indicator.
                        mRootView.editRemark(baseResultData);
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
        // Base cleanup runs while the fields are still set; they are nulled afterwards so the
        // presenter holds no application or helper references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
