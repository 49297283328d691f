/*
 * Turns teenager mode on or off by sending a map the caller supplies through the contract Model
 * and passing the server result to the contract View. The request runs on the RxJava IO scheduler
 * and its callbacks run on the Android main thread. The subscriber is handed to addSubscribe from
 * BasePresenter. The injected framework objects are kept in fields until onDestroy clears them.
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
import com.eldetix.waterstationseller.mine.ui.contract.TeenagersSetPasswordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TeenagersSetPasswordPresenter extends BasePresenter<TeenagersSetPasswordContract.Model, TeenagersSetPasswordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TeenagersSetPasswordPresenter(TeenagersSetPasswordContract.Model model, TeenagersSetPasswordContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 开启或关闭青少年模式
     */
    public void switchTeenagersMode(Map<String, String> map) {
        // The same method serves both directions; which way it switches depends only on what the
        // map holds, and the map is not checked here.
        addSubscribe(switchTeenagersModeDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> switchTeenagersModeDisposable(Map<String, String> map) {
        // subscribeWith returns the subscriber itself, giving switchTeenagersMode the object it
        // passes to addSubscribe.
        return mModel.switchTeenagersMode(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // With no network, text is shown through UiUtils.makeText and the view is
                        // not called.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // Success goes straight to handleResult, and this class does not hide
                        // loading on this path.
                        mRootView.handleResult(data);
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        // Failure and error both just hide loading and show no message from this
                        // class.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cleanup order matters: super.onDestroy runs first, then the fields are nulled, so
        // nothing here may read them afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
