/*
 * Fetches hot game data for one screen. Unlike the other presenters here, it takes a single String
 * and passes it to getZuHaoHotGameParams. The stream is subscribed on the IO scheduler and
 * observed on the main thread. A success result goes to the view's handleJump, and the failure,
 * error and finally hooks hide the loading indicator. Subscriptions are registered through
 * addSubscribe. onDestroy releases the injected helpers after the base cleanup.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.HotGameContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * HotGameContract defines the model and view types, which BasePresenter keeps as mModel and
 * mRootView.
 */
@ActivityScope
public class HotGamePresenter extends BasePresenter<HotGameContract.Model, HotGameContract.View> {
    /**
     * mApplication feeds both the no-network text and the subscriber constructor; onDestroy nulls
     * all four fields.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HotGamePresenter(HotGameContract.Model model, HotGameContract.View rootView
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


    /**
     * Every call starts its own request and registers it; no earlier request is cancelled.
     */
    public void getHotGamesData(String p) {
        addSubscribe(getMobileGamesDisposable(p));
    }

    /**
     * The string goes to the model unchanged. Subscribing on IO keeps the call off the UI thread,
     * and observing on the main thread lets the hooks update the view. subscribeWith returns the
     * subscriber so addSubscribe can keep it.
     */
    private DisposableSubscriber<BaseResultData> getMobileGamesDisposable(String p) {
        return mModel.getZuHaoHotGameParams(p).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    // RrsBaseDisposeSubscriber picks the hook; for a missing network this class
                    // only shows a message from string resources.
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    // The result object is forwarded to the view unchanged, with no checks here.
                    @Override
                    protected void doSuccess(BaseResultData bean) {
                        mRootView.handleJump(bean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    // No message is shown for failure or error; both only end the loading state.
                    @Override
                    protected void doFailure(BaseResultData bean) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                    }

                    // Because failure and error also call hideLoading, one request can hide the
                    // indicator more than once.
                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The base presenter's cleanup runs before the local helper references are cleared.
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
