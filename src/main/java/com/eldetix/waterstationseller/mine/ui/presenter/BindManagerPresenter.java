/*
 * Sends the account-binding requests of one screen to the model and reports each result to the
 * view. The requests are bind status, phone number submission, bindQQ, bindWX and releaseWXQQ.
 * Each public method builds an RxJava chain from one model call, runs it on the io scheduler,
 * delivers on the Android main thread, and registers the subscriber through addSubscribe. All five
 * chains share the same RrsBaseDisposeSubscriber layout: a no-network toast, a success hook that
 * forwards the BaseResultData to a matching view method, and failure, error and finally hooks that
 * hide the loading indicator. onDestroy clears the injected fields, so mApplication is null
 * afterwards.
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
import com.eldetix.waterstationseller.mine.ui.contract.BindManagerContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BindManagerPresenter extends BasePresenter<BindManagerContract.Model, BindManagerContract.View> {
    /**
     * mApplication is passed to every RrsBaseDisposeSubscriber and used to look up the no-network
     * text. All four fields are set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * Called through BindManagerPresenter_Factory. The model and view go to BasePresenter, which
     * exposes them to the chains below as mModel and mRootView.
     */
    @Inject
    public BindManagerPresenter(BindManagerContract.Model model, BindManagerContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * 查询绑定状态
     */
    public void bindStatus(final Map<String,String>map){
        // The map goes to the model unchanged, so the caller picks the request parameters. Calling
        // this twice starts and registers two independent requests; the second does not replace
        // the first.
        addSubscribe(bindStatusDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> bindStatusDisposable(Map<String,String>map){
        // subscribeOn(Schedulers.io()) runs the model request off the main thread.
        // observeOn(AndroidSchedulers.mainThread()) brings every hook below back onto it, which
        // the view calls and toasts need. Without observeOn, those hooks would run on an io
        // thread.
        return mModel.getBindStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // The text comes from the str_no_network resource through mApplication,
                        // which is null once onDestroy has run.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // This is the only one of the five success hooks that shows no message.
                        // The view alone decides what to do with the status data, and this hook
                        // does not hide the loading indicator.
                        mRootView.handleBindStatus(data);
                    }

                    @Override
                    public void onComplete() {
                        // Overridden only to call the base implementation, so completion behaves
                        // as in RrsBaseDisposeSubscriber.
                        super.onComplete();
                    }

                    // The failure, error and finally hooks all hide the loading indicator, so it
                    // is closed whichever of them fires. If more than one fires, hideLoading runs
                    // more than once.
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
     * 提交手机号码
     */
    public void getPhoneNumber(final Map<String,String>map){
        addSubscribe(getPhoneDisposable(map));
    }

    private DisposableSubscriber<BaseResultData>getPhoneDisposable(Map<String,String>map){
        // Same thread and hook layout as bindStatusDisposable, here with the model call
        // postPhoneParams.
        return mModel.postPhoneParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // The data goes to getPhone before its msg text is shown, so the view
                        // already has the result when the message appears. A null msg is passed to
                        // showMessage as it is.
                        mRootView.getPhone(data);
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
     * 绑定QQ号
     */
    public void bindQQ(final Map<String,String>map){
        addSubscribe(bindQQDisposable(map));
    }

    private DisposableSubscriber<BaseResultData>bindQQDisposable(Map<String,String>map){
        // Same layout as getPhoneDisposable. Only the model call, bindQQParams, and the view
        // callback, bindQQ, differ.
        return mModel.bindQQParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.bindQQ(data);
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
     * 绑定微信号
     */
    public void bindWX(final Map<String,String>map){
        addSubscribe(bindWXDisposable(map));
    }

    private DisposableSubscriber<BaseResultData>bindWXDisposable(Map<String,String>map){
        // Same layout again, with bindWXParams as the model call and bindWX as the view callback.
        return mModel.bindWXParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.bindWX(data);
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
     * 解绑QQWX号
     */
    public void releaseWXQQ(final Map<String,String>map){
        addSubscribe(releaseWXQQDisposable(map));
    }

    private DisposableSubscriber<BaseResultData>releaseWXQQDisposable(Map<String,String>map){
        // Same layout. The result goes to the view's releaseWXQQ, and then its message is shown.
        return mModel.releaseWXQQParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.releaseWXQQ(data);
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
        // The base teardown runs before the fields are cleared. Afterwards the presenter no longer
        // holds the Application or the other injected objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
