/*
 * Submits user feedback through the injected model and reports the outcome to the view.
 * addFeedback builds a subscriber with addFeedbackDisposable and registers it through the base
 * presenter's addSubscribe. The request runs on the RxJava IO scheduler and its callbacks run on
 * the Android main thread. Success goes to the view's handleFeedback, while the failure, error and
 * finally callbacks each call hideLoading.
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
import com.eldetix.waterstationseller.mine.ui.contract.FeedbackContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 描述 意见反馈 presenter
 */
@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Called by the factory with values from Dagger providers; the model and view go to the base
     * class, and the request code reads them as mModel and mRootView.
     */
    @Inject
    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 添加意见反馈
     */
    public void addFeedback(Map<String,String> par){
        // The map reaches the model unchanged; nothing here blocks a second call, so each call
        // sends another submission.
        addSubscribe(addFeedbackDisposable(par));
    }

    /**
     * The IO scheduler carries the network work and observeOn moves delivery to the main thread,
     * where the view may be touched; subscribeWith returns the same subscriber so addFeedback can
     * register it.
     */
    private DisposableSubscriber<BaseResultData> addFeedbackDisposable(Map<String,String> par){
        return mModel.addFeedback( par)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // Only a toast is shown here; this branch does not call hideLoading.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // The whole result object is passed on, and this branch does not hide the
                        // loading indicator itself.
                        mRootView.handleFeedback(data);
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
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
        // Base cleanup runs first, then the injected references are dropped so the ended presenter
        // holds none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
