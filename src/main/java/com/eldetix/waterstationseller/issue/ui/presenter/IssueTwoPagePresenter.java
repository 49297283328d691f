/*
 * Sends six kinds of requests for the second issue page through the injected model and hands the
 * results back to the view. Each public method builds a subscriber in its private companion. That
 * subscriber subscribes to the model's Flowable on the io scheduler, observes it on the Android
 * main thread, and the started subscription is registered through addSubscribe. A successful
 * response goes to a view callback specific to that request, failures and errors hide the view's
 * loading indicator, and a missing network shows a toast. The injected Application is shared by
 * all subscribers and string lookups, and onDestroy clears it along with the other injected
 * collaborators.
 */
package com.eldetix.waterstationseller.issue.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.issue.ui.contract.IssueTwoPageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Scoped with ActivityScope, so the component carrying that scope hands out a single presenter for
 * its lifetime; the factory in the second file is what constructs it.
 */
@ActivityScope
public class IssueTwoPagePresenter extends BasePresenter<IssueTwoPageContract.Model, IssueTwoPageContract.View> {
    /**
     * Injected collaborators that are kept until onDestroy nulls them; mApplication is passed to
     * every subscriber and is also used to look up the no-network string.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger calls this with values taken from IssueTwoPagePresenter_Factory's providers; super
     * receives model and rootView, which the requests below then reach as mModel and mRootView.
     */
    @Inject
    public IssueTwoPagePresenter(IssueTwoPageContract.Model model, IssueTwoPageContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /***** 获取七牛token*/
    public void getQiNiuToken(String param) {
        // subscribeWith has already started the request by the time addSubscribe receives the
        // subscriber, so the base class is handed a subscription that is already running.
        addSubscribe(getQiNiuTokenDisposable(param));
    }

    private DisposableSubscriber<BaseResultData> getQiNiuTokenDisposable(String param) {

        // The Flowable is subscribed on the io scheduler so the call leaves the main thread, and
        // it is observed on the Android main thread because the callbacks below update the view.
        DisposableSubscriber<BaseResultData> user = mModel.getQiNiuToken(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // With no network, only a toast is shown; this handler does not hide the
                        // loading indicator.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // The whole BaseResultData is forwarded, and reading the token out of it
                        // is left to the view's handleQiNiu.
                        mRootView.handleQiNiu(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                        // Besides hiding the loading indicator, this handler writes the throwable
                        // to the log under the tag Devuser; no other handler here logs.
                        MyLog.i("Devuser", "上传图片错误t=" + t);
                    }

                    // doFinally is empty for this request, so among these handlers only doFailure
                    // and doError hide the loading indicator.
                    @Override
                    protected void doFinally() {
                    }
                });
        return user;
    }

    /***** 发布订单*/
    public void gotoIssue(Map<String, String> params) {
        // params is passed unchanged to mModel.addIssue; the presenter does not inspect its keys
        // or values.
        addSubscribe(gotoIssueDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> gotoIssueDisposable(Map<String, String> params) {

        DisposableSubscriber<BaseResultData> user = mModel.addIssue(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // The publish result is passed to handleIssue, and reacting to it is left
                        // to the view.
                        mRootView.handleIssue(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                    }

                    // Unlike the token request, doFinally here also calls hideLoading, in addition
                    // to doFailure and doError.
                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
        return user;
    }

    /***** 获取保证金*/
    public void getErrorDeposit(String uid) {
        // The uid string goes straight to mModel.getErrorDeposit, and a successful result arrives
        // in the view's handleErrorDeposit.
        addSubscribe(getErrorDepositDisposable(uid));
    }

    private DisposableSubscriber<BaseResultData> getErrorDepositDisposable(String uid) {

        DisposableSubscriber<BaseResultData> user = mModel.getErrorDeposit(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.handleErrorDeposit(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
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
        return user;
    }

    public void getAttentions(Map<String, String> params) {
        // Same flow as gotoIssue, except that params are sent to mModel.getAttentions and a
        // success is routed to handleAttentions.
        addSubscribe(getAttentionsDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getAttentionsDisposable(Map<String, String> params) {

        DisposableSubscriber<BaseResultData> user = mModel.getAttentions(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.handleAttentions(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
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
        return user;
    }

    public void getGameFieldCon(Map<String, String> params) {
        // The model method called is getGameFieldConParams, while the view callback is
        // getGameFieldCon; both use the same map and response types as the other requests.
        addSubscribe(getGameFieldConDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getGameFieldConDisposable(Map<String, String> params) {

        DisposableSubscriber<BaseResultData> user = mModel.getGameFieldConParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.getGameFieldCon(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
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
        return user;
    }

    /***** 获取其它属性*/
    public void getOtherAttribute(Map<String, String> params) {
        // Same pattern again: params go to mModel.getOtherAttribute, and a success lands in the
        // view's getOtherAttribute.
        addSubscribe(getOtherAttributeDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getOtherAttributeDisposable(Map<String, String> params) {
        DisposableSubscriber<BaseResultData> user = mModel.getOtherAttribute(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.getOtherAttribute(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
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
        return user;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and then the injected fields are cleared so the presenter
        // stops referencing them; a request started after this would build its subscriber with a
        // null mApplication.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
