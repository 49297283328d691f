/*
 * Sends two kinds of requests for the verification screen, each built by the model from a
 * parameter map the caller supplies. Each public method builds an Rx pipeline that runs the
 * request on an IO thread, delivers callbacks on the main thread, and registers the subscriber
 * with addSubscribe. Outcomes split into no network (a toast), success (handed to the view) and
 * failure or error (loading indicator hidden). onDestroy clears the injected references after base
 * cleanup.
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
import com.eldetix.waterstationseller.mvp.ui.contract.LoginVerifiContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the verification screen: it asks for an SMS code and then logs in with it. The
 * view reads the result code itself, so every answer that reaches doSuccess is handed on as is.
 */
@ActivityScope
public class LoginVerifiPresenter extends BasePresenter<LoginVerifiContract.Model, LoginVerifiContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Serves as the context for each subscriber and for the no-network string.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LoginVerifiPresenter(LoginVerifiContract.Model model, LoginVerifiContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取验证码
     */
    public void getPhoneNumber(Map<String, String> map) {
        // subscribeWith inside the helper already starts the request; addSubscribe receives the
        // live subscriber.
        addSubscribe(getPhoneDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> getPhoneDisposable(Map<String, String> map) {
        // The map is passed to the model untouched; subscribeOn moves the request off the main
        // thread and observeOn brings callbacks back to it so the view can be updated.
        return mModel.postPhoneParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // The view shows the server's message itself.
                        mRootView.getPhone(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        // Adds nothing to the base completion handling.
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        // A failed result is not passed to the view; only the loading indicator is
                        // hidden.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        // Errors are not reported to the view here; only loading is hidden.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 验证码登录
     */
    public void getVerificationLogin(Map<String, String> map) {
        // Same pattern as getPhoneNumber, but the map goes to postVerificationParams and success
        // is sent to getLogin.
        addSubscribe(getVerificationDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> getVerificationDisposable(Map<String, String> map) {
        // Threading matches getPhoneDisposable: the request runs on an IO thread and callbacks
        // arrive on the main thread.
        return mModel.postVerificationParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // Shows the same no-network toast as the code request.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // getLogin stores the token and user only when the code is CODE_SUCCESS.
                        mRootView.getLogin(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        // As in the code request, a failed result only hides the loading
                        // indicator.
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
        // Base cleanup runs first; the four injected references are then cleared, so no request
        // should be started after destroy.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
