/*
 * Presenter for the personal data screen. It sends four requests to the injected model: the QiNiu
 * token fetch, the profile update, the wallet account setup and the user info fetch. Each reply
 * goes to its own view callback. Every public method builds the same RxJava chain, with the model
 * call on the IO scheduler, callbacks on the Android main thread, and the subscriber handed to
 * addSubscribe. The presenter keeps no state between requests, so the order of calls is set by the
 * caller; onDestroy drops the injected references after the base teardown.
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
import com.eldetix.waterstationseller.mine.ui.contract.PersonalDataContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 个人资料页面Presenter
 */
@ActivityScope
public class PersonalDataPresenter extends BasePresenter<PersonalDataContract.Model, PersonalDataContract.View> {
    /**
     * Stored by the constructor and set to null in onDestroy. Each subscriber below is built with
     * mApplication, which also supplies the no-network message text.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger calls this through PersonalDataPresenter_Factory. The model and view go to
     * BasePresenter, and the methods below reach them through the base's mModel and mRootView.
     */
    @Inject
    public PersonalDataPresenter(PersonalDataContract.Model model, PersonalDataContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * 获取七牛参数
     **/
    public void getQiNiuToken(String token) {
        // Returns at once. The reply arrives later through handleQiNiu on the main thread, and the
        // subscriber built below is registered with addSubscribe.
        addSubscribe(getQiNiuTokenDisposable(token));
    }

    private DisposableSubscriber<BaseResultData> getQiNiuTokenDisposable(String token) {
        // subscribeOn runs the model call on the RxJava IO pool, and observeOn moves every
        // callback to the main thread so the view callbacks can touch the UI. subscribeWith
        // returns the subscriber it was given, which is what addSubscribe receives.
        return mModel.getQiNiuToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // Shows a toast with the app's no-network string. The view is not called
                        // from this hook.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // The whole BaseResultData goes to the view unchanged, with no parsing
                        // here. doSuccess does not hide loading; doFinally does.
                        mRootView.handleQiNiu(data);
                    }

                    @Override
                    public void onComplete() {
                        // Only delegates to the base. Anything added here runs when the stream
                        // completes.
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        // Failure and error only hide the loading indicator, and the presenter
                        // shows no message for either.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        // Hides loading here too, which covers the success path, where doSuccess
                        // does not call hideLoading.
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * 设置个人资料
     **/
    public void updatePerData(Map<String, String> map) {
        // The map goes straight to the model as request parameters. Its keys come from the caller
        // and are not checked here.
        addSubscribe(updatePerDataDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> updatePerDataDisposable(Map<String, String> map) {
        return mModel.getUpdatePerdataParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // The profile update reply is passed whole to handlePersonalData.
                        mRootView.handlePersonalData(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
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
     * 初始化设置钱包
     **/
    public void editInitAccount(Map<String, String> map) {
        // Same chain shape as updatePerData. Only the model call, the view callback and the empty
        // doFinally differ.
        addSubscribe(editInitAccountDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> editInitAccountDisposable(Map<String, String> map) {
        return mModel.getInitAccountParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // The account setup reply is passed whole to handleInitAccount.
                        mRootView.handleInitAccount(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    // Empty on this path, so after a success the presenter itself never calls
                    // hideLoading. Only doFailure and doError do.
                    @Override
                    protected void doFinally() {
                    }
                });
    }


    /***
     * 获取用户信息
     **/
    public void getMyUserInfo(String token) {
        // Same flow as getQiNiuToken: the token string goes to the model unchanged, and the reply
        // is routed to handleMyUserInfo.
        addSubscribe(getMyUserInfoModel(token));
    }

    private DisposableSubscriber<BaseResultData> getMyUserInfoModel(String token) {
        return mModel.getMyUserInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.handleMyUserInfo(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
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
        // The base teardown runs first, then the four injected references are cleared so the
        // presenter no longer holds the Application or the other app-wide objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
