/*
 * Loads the blacklist and deletes users from it. Each public method passes a caller-built
 * parameter map to the model and forwards each emitted BaseResultData to the view. Each chain runs
 * the model call on the io scheduler and its callbacks on the Android main thread, and its
 * subscriber is registered through addSubscribe. onNext never hides the loading dialog, so closing
 * it after a success is left to the view's handler.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mine.ui.contract.BlackListOneContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the blacklist screen: it loads entries and removes a user. It subscribes with a
 * plain DisposableSubscriber, so there is no no-network handling; an error closes the loading
 * dialog.
 */
@ActivityScope
public class BlackListOnePresenter extends BasePresenter<BlackListOneContract.Model, BlackListOneContract.View> {
    /**
     * Set from injection and cleared in onDestroy. The request chains read mModel and mRootView
     * from BasePresenter instead.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BlackListOnePresenter(BlackListOneContract.Model model, BlackListOneContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * The map reaches the model unchanged. Each call starts and registers a new request without
     * cancelling an earlier one.
     */
    public void getblacklist(Map<String,String> map){
        addSubscribe(getBlackList(map));
    }

    private DisposableSubscriber<BaseResultData>  getBlackList(Map<String,String> map){
        // The model call runs on io, while onNext and onError run on the main thread because both
        // touch the view.
        return mModel.getBlackListData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<BaseResultData>() {
                    @Override
                    public void onNext(BaseResultData stringBaseResultData) {

                        // No part of the result is checked here; handleBlackListData receives
                        // every emitted item.
                        mRootView.handleBlackListData(stringBaseResultData);


                    }

                    @Override
                    public void onError(Throwable t) {
                        // On error, the loading dialog is closed and the view receives the error
                        // message.
                        mRootView.hideLoading();
                        // Both checks guard the message. For example, a throwable whose message is
                        // "timeout" shows "timeout". A null throwable, or one whose getMessage is
                        // null or empty, only hides the loading dialog.
                        if (t != null) {
                            if (!TextUtils.isEmpty(t.getMessage())) {
                                mRootView.showMessage(t.getMessage());
                            }
                        }
                    }

                    // Left empty: onNext has already delivered the data, and the loading dialog is
                    // not closed here.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same calling pattern as getblacklist. The map carries whatever the model's
     * deletBlackListUser needs.
     */
    public void deletlistuser(Map<String,String> map){
        addSubscribe(deletBlackListUser(map));
    }

    private DisposableSubscriber<BaseResultData>  deletBlackListUser(Map<String,String> map){
        // Same pattern as getBlackList: the result goes to the view as is, and errors close the
        // loading dialog and reach the view as a message.
        return mModel.deletBlackListUser(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<BaseResultData>() {
                    @Override
                    public void onNext(BaseResultData stringBaseResultData) {

                        mRootView.handleDeletBlackListUserCallBack(stringBaseResultData);


                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Only a non-null throwable with a non-empty message reaches showMessage.
                        if (t != null) {
                            if (!TextUtils.isEmpty(t.getMessage())) {
                                mRootView.showMessage(t.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped so the presenter
        // stops holding the Application.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
