/*
 * Presenter for the blacklist home screen that only holds injected dependencies. The model and
 * view go to BasePresenter, and the other four are stored in fields. It starts no requests, and
 * onDestroy runs the base teardown before dropping the stored references.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.BlackListHomeContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BlackListHomePresenter extends BasePresenter<BlackListHomeContract.Model, BlackListHomeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BlackListHomePresenter(BlackListHomeContract.Model model, BlackListHomeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        // The base teardown is called first, as in the other presenters of this package, and then
        // the references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
