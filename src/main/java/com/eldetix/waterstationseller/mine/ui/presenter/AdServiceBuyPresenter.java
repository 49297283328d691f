/*
 * Presenter for an ad service purchase screen that, as shown, runs no requests and only holds the
 * model, view and framework objects injected at construction. onDestroy lets the base presenter
 * clean up first and then drops its references to the injected objects.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.AdServiceBuyContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AdServiceBuyPresenter extends BasePresenter<AdServiceBuyContract.Model, AdServiceBuyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AdServiceBuyPresenter(AdServiceBuyContract.Model model, AdServiceBuyContract.View rootView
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


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are nulled so the presenter keeps
        // none of them after destroy.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
