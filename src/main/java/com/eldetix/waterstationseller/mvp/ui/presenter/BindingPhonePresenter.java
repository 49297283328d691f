/*
 * Backs the phone-binding screen: a phone check, the qq and wx bind requests, and a two-step bind.
 * Each public method passes its parameter map to one model request. The request runs on the IO
 * scheduler and is observed on the main thread, and its subscriber is registered through
 * addSubscribe. Results reach the view through RrsBaseDisposeSubscriber hooks, but the handlers
 * differ. The phone check and step one also send failed results to the view's getPhone, and
 * nothing in step one's handler hides loading after success. onDestroy drops the injected
 * references after the base teardown.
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
import com.eldetix.waterstationseller.mvp.ui.contract.BindingPhoneContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import retrofit2.http.QueryMap;

/**
 * 绑定手机号 Presenter
 */
@ActivityScope
public class BindingPhonePresenter extends BasePresenter<BindingPhoneContract.Model, BindingPhoneContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Serves as the context for every RrsBaseDisposeSubscriber here and as the source of the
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
    public BindingPhonePresenter(BindingPhoneContract.Model model, BindingPhoneContract.View rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    public void getPhoneNumber(@QueryMap Map<String, String> options) {
        // subscribeWith has already started the request by the time addSubscribe receives the
        // subscriber.
        addSubscribe(getPhoneDisposable(options));
    }

    /**
     * 手机号校验
     *
     * @param options
     * @return
     */
    private DisposableSubscriber<BaseResultData> getPhoneDisposable(Map<String, String> options) {
        // The IO scheduler runs the model call, and main-thread observation lets the hooks below
        // touch the view.
        return mModel.postPhoneParams(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // On success the view gets the result first, and then the server message
                        // is shown.
                        mRootView.getPhone(data);
                        mRootView.showMessage(data.getMsg());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        // A failed check is also passed to getPhone before loading is hidden. The
                        // view's getPhone therefore receives both successful and failed results
                        // and has to tell them apart from the data.
                        mRootView.getPhone(data);
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        // An error only hides loading, and the view receives no result object.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * qq绑定手机号
     *
     * @param options
     */
    public void qqBindTelPhone(Map<String, String> options) {
        addSubscribe(qqBindTelPhoneDisposable(options));
    }

    private DisposableSubscriber<BaseResultData> qqBindTelPhoneDisposable(Map<String, String> options) {
        // The qq and wx binds both report success through bindTelePhone, followed by the server
        // message.
        return mModel.qqBindTelePhoneParams(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.bindTelePhone(data);
                        mRootView.showMessage(data.getMsg());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        // Failure hides loading without passing the result on.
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
     * 微信绑定手机号
     *
     * @param options
     */
    public void wxBindTelPhone(Map<String, String> options) {
        addSubscribe(wxBindTelPhoneDisposable(options));
    }

    private DisposableSubscriber<BaseResultData> wxBindTelPhoneDisposable(Map<String, String> options) {
        // Handled the same way as the qq bind; only the model request called differs.
        return mModel.wxBindTelePhoneParams(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.bindTelePhone(data);
                        mRootView.showMessage(data.getMsg());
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
     * 绑定手机号 第一步
     *
     * @param options
     */
    public void bindTelPhoneOne(Map<String, String> options) {
        addSubscribe(bindTelPhoneOneDisposable(options));
    }

    private DisposableSubscriber<BaseResultData> bindTelPhoneOneDisposable(Map<String, String> options) {
        // Step one differs from the other requests in its no-network, success, failure and final
        // hooks.
        return mModel.bindTelPhoneOneParams(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                        // Only this request also hides loading in the no-network hook, besides
                        // showing the toast.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // Success shows no message, and nothing in this subscriber hides loading
                        // afterwards.
                        mRootView.bindTelPhoneOne(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        // Failure goes to getPhone rather than bindTelPhoneOne, so a step-one
                        // failure reaches the view the same way as a failed phone check.
                        mRootView.getPhone(data);
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    // Left empty, so unlike the other requests this subscriber does not hide
                    // loading here.
                    @Override
                    protected void doFinally() {
                    }
                });
    }

    /**
     * 绑定手机号 第二步
     *
     * @param options
     */
    public void bindTelPhoneTwo(Map<String, String> options) {
        addSubscribe(bindTelPhoneTwoDisposable(options));
    }

    private DisposableSubscriber<BaseResultData> bindTelPhoneTwoDisposable(Map<String, String> options) {
        // Step two reports success through bindTelPhoneTwo followed by the server message. The
        // failure, error and final hooks hide loading.
        return mModel.bindTelPhoneTwoParams(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.bindTelPhoneTwo(data);
                        mRootView.showMessage(data.getMsg());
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
        // Runs after the base teardown and releases the Application and other injected objects
        // held by this presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
