/*
 * Presenter for the HomeTabPcGamesContract view: it asks the model for data through getHomTabPC
 * and passes the result to the view. gethomtab starts a request, and getHomTab builds the RxJava
 * chain for it. The model call runs on the IO scheduler, and results arrive on the Android main
 * thread. There, the subscriber's hooks either hand the data to the view, show a no-network toast,
 * or hide the view's loading indicator. The injected collaborators stay in fields until onDestroy
 * clears them.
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
import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabPcGamesContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * PC游戏
 */
@ActivityScope
public class HomeTabPcGamesPresenter extends BasePresenter<HomeTabPcGamesContract.Model, HomeTabPcGamesContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Given to the subscriber's constructor and used to resolve the no-network string resource
     * inside the callbacks.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HomeTabPcGamesPresenter(HomeTabPcGamesContract.Model model, HomeTabPcGamesContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Called by the view. The argument goes to the model unchanged, and the subscriber built by
     * getHomTab is registered with BasePresenter through addSubscribe.
     */
    public void gethomtab(String map) {
        addSubscribe(getHomTab(map));
    }

    private RrsBaseDisposeSubscriber<BaseResultData> getHomTab(String map) {
        // subscribeOn moves the network call off the main thread, and observeOn brings every hook
        // back to it so they can touch mRootView. subscribeWith returns the same subscriber
        // instance, which is what gethomtab registers.
        return mModel.getHomTabPC(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication){
                    @Override
                    protected void doNoNet() {
                        // The no-network case only shows a toast and does not itself call
                        // hideLoading.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));                    }

                    @Override
                    protected void doSuccess(BaseResultData s) {
                        // The whole BaseResultData goes to the view without being unpacked, so the
                        // view decides how to read it.
                        mRootView.getHomTabList(s);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData s) {
                        // A failure result is not shown to the user; the only reaction is to hide
                        // the loading indicator.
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
        // The base teardown runs first while the fields are still set, and then the references to
        // the application and shared helpers are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
