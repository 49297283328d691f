/*
 * Drives the password-recovery screen. Each public method passes its parameter map to one model
 * request and sends the outcome to the view. All three requests are set up the same way: the
 * model's stream is subscribed on the IO scheduler and observed on the Android main thread, and
 * the subscriber is registered through the base presenter's addSubscribe. The phone check and
 * password setting handle results through RrsBaseDisposeSubscriber hooks, while the recovery
 * request uses a plain DisposableSubscriber. onDestroy drops the injected references after the
 * base teardown.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mvp.ui.contract.BackPasswordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import retrofit2.http.QueryMap;

/**
 * 找回密码 Presenter
 */
@ActivityScope
public class BackPasswordPresenter extends BasePresenter<BackPasswordContract.Model, BackPasswordContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Serves as the context given to each RrsBaseDisposeSubscriber and as the source of the
     * no-network string; it is nulled in onDestroy.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * 此处注入的是接口对象
     *
     * @param model
     * @param rootView
     */
    @Inject
    public BackPasswordPresenter(BackPasswordContract.Model model, BackPasswordContract.View rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    public void getPhoneNumber(@QueryMap Map<String, String> options) {
        // subscribeWith subscribes as soon as the subscriber is built, so the request starts
        // inside getPhoneDisposable; addSubscribe receives a subscription that is already live.
        addSubscribe(getPhoneDisposable(options));
    }

    /**
     * 手机号校验
     *
     * @param options
     * @return
     */
    private DisposableSubscriber<BaseResultData> getPhoneDisposable(Map<String, String> options) {
        // subscribeOn moves the model call off the main thread, and observeOn brings every
        // callback back to it, so the view methods called below run on the UI thread.
        return mModel.postPhoneParams(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // This hook only shows a toast and does not hide loading.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // The view receives the whole result first, and then the server message
                        // from getMsg is shown.
                        mRootView.getPhone(data);
                        mRootView.showMessage(data.getMsg());
                    }

                    @Override
                    public void onComplete() {
                        // Only delegates, so the base subscriber's completion handling is kept.
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        // Failure, error and the final hook each hide loading, so the indicator is
                        // dismissed whichever of them runs.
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

    public void getBackNumber(@QueryMap Map<String, String> options) {
        addSubscribe(getBackDisposable(options));
    }

    /**
     * 找回密码
     *
     * @param options
     * @return
     */
    private DisposableSubscriber<BaseResultData> getBackDisposable(Map<String, String> options) {
        // This request uses a plain DisposableSubscriber, so it has no no-network hook, and
        // loading is hidden only in onError or onComplete.
        return mModel.postBackParams(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<BaseResultData>() {
                    @Override
                    public void onNext(BaseResultData results) {
                        // For a successful stream onNext runs before onComplete, so the view gets
                        // the result and message before loading is hidden.
                        mRootView.getBack(results);
                        mRootView.showMessage(results.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Logs only when the throwable carries a non-empty message; otherwise
                        // nothing is logged.
                        if (null != t && !TextUtils.isEmpty(t.getMessage())) {
                            MyLog.d("LoginByCodePresenter", t.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                        MyLog.d("LoginByCodePresenter", "456");
                    }
                });
    }

    public void setPassword(Map<String, String> options) {
        addSubscribe(setPasswordDisposable(options));
    }

    private DisposableSubscriber<BaseResultData> setPasswordDisposable(Map<String, String> options) {
        // Uses the same scheduling as the other requests. On success the view's setPassword gets
        // the result, and no message is shown here.
        return mModel.setPasswordParams(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.setPassword(data);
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
        super.onDestroy();
        // Runs after the base teardown, so the destroyed presenter no longer holds the Application
        // or the other injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
