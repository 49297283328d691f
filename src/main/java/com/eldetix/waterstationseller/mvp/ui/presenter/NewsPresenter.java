/*
 * Requests one page of messages through the model, using a parameter map the caller builds, and
 * passes a successful result unchanged to the view's getNes. The model's stream is subscribed on
 * an RxJava IO thread and observed on the Android main thread, so every view call in the
 * subscriber runs on the UI thread. The subscription is handed to the base class through
 * addSubscribe. The injected Application supplies the subscriber's context and the no-network
 * text, and onDestroy clears it along with the other injected helpers.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mvp.ui.contract.NewsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 消息
 * <p>
 * Serves both NewsActivity and NewsFragment. Each call fetches one page of messages and hands the
 * raw result to the view's getNes.
 */
@ActivityScope
public class NewsPresenter extends BasePresenter<NewsContract.Model, NewsContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Passed to every subscriber and used for the no-network string; null once onDestroy has run.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Called by NewsPresenter_Factory, which supplies the six arguments in this order; the model
     * and view go to BasePresenter as mModel and mRootView.
     */
    @Inject
    public NewsPresenter(NewsContract.Model model, NewsContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    //获取消息列表
    public void getNewMessge(Map<String, String> map) {
        // subscribeWith has already started the request by the time addSubscribe receives the
        // subscriber.
        addSubscribe(getNewMessgeDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> getNewMessgeDisposable(Map<String, String> map) {
        // subscribeOn keeps the model call off the main thread; observeOn brings the callbacks
        // back so mRootView can touch views.
        return mModel.getNesParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // Only a toast is shown here; this hook does not hide the loading
                        // indicator.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // The view gets the whole BaseResultData and does its own checks;
                        // hideLoading is not called in this hook.
                        mRootView.getNes(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        // doFailure, doError and doFinally all hide loading, so hideLoading can
                        // run twice for one request, depending on when the base subscriber calls
                        // these hooks.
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
        super.onDestroy();
        // Cleared only after super.onDestroy has run; from here on the presenter holds none of the
        // injected helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
