/*
 * Loads the mobile game data for ZuHaoMobileGameContract.View and reports the outcome back to it.
 * getMobileGamesData asks the model for a request built from the caller's map, runs it on an IO
 * thread and delivers the results on the Android main thread. It registers the subscriber through
 * addSubscribe. Success goes to the view, while failure, error and the final hook each hide the
 * loading indicator.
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
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ZuHaoMobileGameContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the mobile game list. Each call starts one request, and the raw BaseResultData
 * goes to the view's handleJump without being reshaped here.
 */
@ActivityScope
public class ZuHaoMobileGamePresenter extends BasePresenter<ZuHaoMobileGameContract.Model, ZuHaoMobileGameContract.View> {
    /**
     * Of these, only mApplication is read in this class: by the base subscriber and for the
     * no-network string.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ZuHaoMobileGamePresenter(ZuHaoMobileGameContract.Model model, ZuHaoMobileGameContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        // Gives the base class the model and view, which this class then reaches as mModel and
        // mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getMobileGamesData(Map<String, String> p) {
        // The map goes to the model unchanged; this method does not check it for null or
        // emptiness.
        addSubscribe(getMobileGamesDisposable(p));
    }

    private DisposableSubscriber<BaseResultData> getMobileGamesDisposable(Map<String, String> p) {
        // subscribeWith returns the same subscriber it was given, which lets this method return it
        // as the disposable handle.
        return mModel.getZuHaoMobileGameParams(p).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // Only shows a message; this hook does not hide the loading indicator.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData bean) {
                        // The whole BaseResultData reaches the view on the main thread, where
                        // handleJump can touch the UI.
                        mRootView.handleJump(bean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData bean) {
                        // Failure and error both only hide the loading indicator; no message is
                        // shown to the user here.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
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
        // References are cleared after super.onDestroy(), so the base cleanup runs while they are
        // still set.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
