/*
 * Holds a fragment's model and view together with four injected helpers. It defines no requests of
 * its own. Besides construction, its only behaviour is clearing those helper references when it is
 * destroyed.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ZuHaoFragmentContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The model and view are stored by BasePresenter; the four fields below keep the injected helpers
 * until onDestroy clears them.
 */
@ActivityScope
public class ZuHaoFragmentPresenter extends BasePresenter<ZuHaoFragmentContract.Model, ZuHaoFragmentContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ZuHaoFragmentPresenter(ZuHaoFragmentContract.Model model, ZuHaoFragmentContract.View rootView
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
     * Base cleanup runs first. After it, the helper fields are null, so no code should use them
     * once the presenter is destroyed.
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
