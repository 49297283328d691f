/*
 * Backs the income-details screen. getIncomeDetails passes a parameter map to the model, which
 * returns a BaseResultData stream. The stream runs on the IO scheduler and is observed on the main
 * thread by an RrsBaseDisposeSubscriber. Its hooks forward a successful result to the view's
 * getIncomeDetails, show a no-network toast, and hide the loading indicator on the other paths.
 * The subscription is handed to addSubscribe, and onDestroy releases the injected references.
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
import com.eldetix.waterstationseller.mine.ui.contract.IncomeDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class IncomeDetailsPresenter extends BasePresenter<IncomeDetailsContract.Model, IncomeDetailsContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Used to build the subscriber and to read the no-network string.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public IncomeDetailsPresenter(IncomeDetailsContract.Model model, IncomeDetailsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getIncomeDetails(Map<String, String> params) {
        // The helper named getStageIncomeDisposable builds this request from
        // getIncomeDetailsParams. It subscribes at once, so each call starts a new request.
        addSubscribe(getStageIncomeDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getStageIncomeDisposable(Map<String, String> params) {
        // subscribeOn puts the model call on the IO pool; observeOn returns each callback to the
        // main thread so the view can be updated. subscribeWith hands back the subscriber as the
        // Disposable.
        return mModel.getIncomeDetailsParams(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    // Which hook runs is chosen by RrsBaseDisposeSubscriber, given the application
                    // context.
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // Success is the only path that passes data to the view.
                        mRootView.getIncomeDetails(baseResultData);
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
        // Base cleanup runs first, then the presenter drops its references to the application and
        // helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
