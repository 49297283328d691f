/*
 * Fetches the tab list for one home tab and passes it to the view. gethomtab calls the model's
 * getHomTabMOvies request on the IO scheduler, observes it on the Android main thread and
 * registers the subscriber with the base presenter. Success reaches getHomTabList, and failure,
 * error and the finally hook each hide the loading indicator. onDestroy clears the injected
 * references afterwards.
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
import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabMoviesContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HomeTabMoviesPresenter extends BasePresenter<HomeTabMoviesContract.Model, HomeTabMoviesContract.View>{

   /**
    * Only mApplication is read by the request code; the other three fields are held until
    * onDestroy clears them.
    */
   private RxErrorHandler mErrorHandler;
   private  Application mApplication;
   private ImageLoader mImageLoader;
   private AppManager mAppManager;



    /**
     * Model and view are handed to the base presenter, which exposes them as mModel and mRootView
     * to the subscriber below.
     */
    @Inject
    public HomeTabMoviesPresenter(HomeTabMoviesContract.Model model, HomeTabMoviesContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager

    ) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

    }
    //获取标签页列表
    public void gethomtab(String params) {
        // The base presenter keeps the returned subscriber so it can be disposed with the
        // presenter.
        addSubscribe(getHomTab(params));
    }

    private RrsBaseDisposeSubscriber<BaseResultData> getHomTab(String params){
        // The params string is passed unchanged to getHomTabMOvies; subscribeWith subscribes
        // immediately and returns that same subscriber.
        return mModel.getHomTabMOvies(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // The no-network text comes from the string resource through mApplication
                        // and is shown with UiUtils.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }
                    @Override
                    protected void doSuccess(BaseResultData data) {

                        // The whole result object goes to the view's list callback without being
                        // unpacked here.
                        mRootView.getHomTabList(data);

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        // Both this hook and doFinally call hideLoading, so the view may see it
                        // twice for one failed request.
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

        /**
         * 释放资源
         */
        @Override
        public void onDestroy () {
            // Calls the base cleanup first and then sets the stored references to null.
            super.onDestroy();
            this.mErrorHandler = null;
            this.mAppManager = null;
            this.mImageLoader = null;
            this.mApplication = null;
        }
}
