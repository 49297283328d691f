/*
 * Drives one account details screen with four independent requests: loading details, changing a
 * goods status, editing a goods password and deleting a goods item. Each public method builds a
 * subscriber with its private counterpart and registers it through addSubscribe. Every request
 * calls a model method with the caller's map, runs on the IO scheduler and delivers on the main
 * thread. Each success calls its own view method, and failure, error and finally all call the one
 * shared hideLoading. The presenter keeps no count of requests in flight, so the first request to
 * end hides the indicator for all of them.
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
import com.eldetix.waterstationseller.mine.ui.contract.HaoZhuAccountDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HaoZhuAccountDetailsPresenter extends BasePresenter<HaoZhuAccountDetailsContract.Model, HaoZhuAccountDetailsContract.View> {
    /**
     * Injected once and nulled in onDestroy; only mApplication is read by the request code, as
     * subscriber context and for the no-network string.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HaoZhuAccountDetailsPresenter(HaoZhuAccountDetailsContract.Model model, HaoZhuAccountDetailsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取账号详情
     */
    public void getAccountDetails(Map<String,String> param){
        // The param map goes to the model untouched; calling again while a request is pending
        // starts a second one.
        addSubscribe(getAccountDetailsDisposable(param));
    }

    private DisposableSubscriber<BaseResultData> getAccountDetailsDisposable(Map<String,String> param){
        // The fetch runs on an IO thread and the callbacks on the main thread; subscribeWith hands
        // back the subscriber so it can be registered.
        return mModel.getAccountDetails( param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // The result goes to the view whole; this branch does not hide loading
                        // itself.
                        mRootView.handleAccountDetails(data);
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        // Any throwable is reported to the user only through the loading indicator
                        // disappearing; nothing else is shown here.
                        mRootView.hideLoading();

                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 修改商品是否可用
     */
    public void updateGoodsStatus(Map<String,String> param){
        // Sends the caller's map as the status change request; the presenter adds no keys of its
        // own.
        addSubscribe(updateGoodsStatusDisposable(param));
    }

    private DisposableSubscriber<BaseResultData> updateGoodsStatusDisposable(Map<String,String> param){
        // Despite its name, getUpdateGoodsStatusParams is the call that performs the status change
        // and returns the stream subscribed here.
        return mModel.getUpdateGoodsStatusParams( param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // The result goes to the view's updateGoodsStatus, so any refresh of the
                        // details after a change is left to the view.
                        mRootView.updateGoodsStatus(data);
                    }
                    @Override
                    protected void doFailure(BaseResultData data) {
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
     * 修改商品密码
     */
    public void editGoodsPassword(Map<String,String> param){
        // The public name differs from the private builder updateGoodsPassword, which calls the
        // model's editGoodPassword.
        addSubscribe(updateGoodsPassword(param));
    }

    private DisposableSubscriber<BaseResultData> updateGoodsPassword(Map<String,String> param){
        return mModel.editGoodPassword( param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }
                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // On success the view's handleGoodPassowrd receives the raw result.
                        mRootView.handleGoodPassowrd(data);
                    }
                    @Override
                    protected void doFailure(BaseResultData data) {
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
     * 删除商品
     */
    public void delMyGood(Map<String,String> param){
        // Sends the caller's map as the delete request; no confirmation or id check happens here.
        addSubscribe(delMyGoodDisposable(param));
    }

    private DisposableSubscriber<BaseResultData> delMyGoodDisposable(Map<String,String> param){
        // getdelGoodParams is the model call that performs the delete; its stream is subscribed
        // like the other three requests.
        return mModel.getdelGoodParams( param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }
                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // The result goes to the view's delMyGood, which decides how the screen
                        // reflects the deletion.
                        mRootView.delMyGood(data);
                    }
                    @Override
                    protected void doFailure(BaseResultData data) {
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
        // Base cleanup first, then the four injected references are dropped; a callback that
        // arrives later and reaches the no-network toast would find mApplication null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
