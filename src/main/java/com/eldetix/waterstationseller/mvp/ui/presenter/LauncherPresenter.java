/*
 * Presenter for the LauncherContract view: it requests splash-image data from the model's
 * getSplashImg and hands it to the view. getSplashImg registers the subscriber built by
 * getSplashImgDisposable. That chain runs the model call on the IO scheduler and delivers
 * callbacks on the main thread. A success goes to handleSplashImg, while failure, error and finish
 * hide the loading indicator. The no-network case does nothing at all. onDestroy clears the
 * injected references after the base teardown.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mvp.ui.contract.LauncherContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LauncherPresenter extends BasePresenter<LauncherContract.Model, LauncherContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LauncherPresenter(LauncherContract.Model model, LauncherContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The map of string parameters goes to the model as is, and the resulting subscriber is handed
     * to BasePresenter through addSubscribe.
     */
    public void getSplashImg(Map<String, String> map) {
        addSubscribe(getSplashImgDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> getSplashImgDisposable(Map<String, String> map) {
        // The return type is widened to DisposableSubscriber, which is what subscribeWith hands
        // back here: the same RrsBaseDisposeSubscriber instance passed in.
        return mModel.getSplashImg(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication){
                    // This hook is empty, so with no network no toast is shown and the loading
                    // indicator is not hidden by it.
                    @Override
                    protected void doNoNet() {

                    }

                    @Override
                    protected void doSuccess(BaseResultData s) {
                        // The unparsed BaseResultData goes to the view, which decides how to use
                        // the splash data.
                        mRootView.handleSplashImg(s);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData s) {
                        // A failure result is not surfaced; only the loading indicator is hidden.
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
        // The base class tears down first, and then the application and helper references are
        // released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
