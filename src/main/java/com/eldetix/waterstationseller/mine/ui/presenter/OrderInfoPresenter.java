/*
 * Sends an order-detail screen's network requests and passes the replies to its View. Each of the
 * seven public methods hands its input to one Model call and registers the result with
 * addSubscribe. The paired private builder runs that call on RxJava's IO scheduler and delivers
 * the result on the Android main thread to an anonymous RrsBaseDisposeSubscriber. That subscriber
 * forwards the whole BaseResultData to one View callback on success, shows the str_no_network
 * toast when there is no network, and hides the loading indicator on failure or error. mModel and
 * mRootView come from BasePresenter, and mApplication, which every builder uses, is cleared by
 * onDestroy.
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
import com.eldetix.waterstationseller.mine.ui.contract.OrderInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The type arguments bind this presenter to OrderInfoContract, so mModel and mRootView, inherited
 * from BasePresenter, have that contract's Model and View types.
 */
@ActivityScope
public class OrderInfoPresenter extends BasePresenter<OrderInfoContract.Model, OrderInfoContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Needed by every builder, both as the RrsBaseDisposeSubscriber constructor argument and to
     * resolve the no-network string; onDestroy sets it to null.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * model and rootView go to BasePresenter through super; the other four arguments are only
     * stored in fields here.
     */
    @Inject
    public OrderInfoPresenter(OrderInfoContract.Model model, OrderInfoContract.View rootView, RxErrorHandler mErrorHandler,
            Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }


    /**
     * params reaches mModel.getOrderInfoParams as is, with no checks. The reply comes back
     * asynchronously through handleOrderInfo on the View.
     */
    public void getOrderInfoPresenter(Map<String, String> params) {
        addSubscribe(getOrderInfoDisposable(params));
    }

    /**
     * subscribeOn(Schedulers.io()) moves the Model's work off the caller's thread.
     * observeOn(AndroidSchedulers.mainThread()) makes every hook below run on the main thread,
     * where the View methods touch widgets. subscribeWith returns the same subscriber it was
     * given, so that object is the Disposable passed to addSubscribe.
     */
    private DisposableSubscriber<BaseResultData> getOrderInfoDisposable(Map<String, String> params) {
        return mModel.getOrderInfoParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    // Shows a toast and nothing else; this hook does not call hideLoading itself.
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseAmapBean) {
                        // The result is passed on whole; reading codes or payload out of
                        // BaseResultData is left to the View's handleOrderInfo.
                        mRootView.handleOrderInfo(baseAmapBean);
                    }

                    // Only delegates to super, so completion behaves exactly as in
                    // RrsBaseDisposeSubscriber.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    // failureBean is not passed on; the View receives no failure details, only a
                    // hideLoading call.
                    @Override
                    protected void doFailure(BaseResultData failureBean) {
                        mRootView.hideLoading();
                    }

                    // The throwable is dropped here; the only visible effect is hiding the loading
                    // indicator.
                    @Override
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();

                    }

                    // doFailure and doError already call hideLoading. If RrsBaseDisposeSubscriber
                    // also runs this hook after either of them, hideLoading is called twice for
                    // one request, so the View's implementation should accept repeated calls.
                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();

                    }


                });
    }


    /**
     * Unlike the map-based requests, this one takes a single String and passes it straight to
     * mModel.getPopList.
     */
    public void getPopList(String params) {
        addSubscribe(getPopListDisposable(params));
    }

    /**
     * Declared to return RrsBaseDisposeSubscriber rather than DisposableSubscriber, but otherwise
     * uses the same scheduling and hook layout as the other builders.
     */
    private RrsBaseDisposeSubscriber<BaseResultData> getPopListDisposable(String params) {
        return mModel.getPopList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseAmapBean) {
                        // The reply is sent to handlePopList on the View.
                        mRootView.handlePopList(baseAmapBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData failureBean) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();

                    }

                    // Left empty, so for this request only doFailure and doError hide the loading
                    // indicator. After a success, hiding it is up to the View's handlePopList.
                    @Override
                    protected void doFinally() {

                    }


                });
    }


    /**
     * The map is passed to mModel.cancelRefundParams, and the reply goes to the View's
     * handlecancelRefund, spelled with a lower-case c.
     */
    public void cancelRefund(Map<String, String> params) {
        addSubscribe(cancelRefundDisposable(params));
    }

    /**
     * Same chain as the order-detail builder, including a doFinally that hides the loading
     * indicator.
     */
    private DisposableSubscriber<BaseResultData> cancelRefundDisposable(Map<String, String> params) {
        return mModel.cancelRefundParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseAmapBean) {
                        mRootView.handlecancelRefund(baseAmapBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData failureBean) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();

                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();

                    }


                });
    }

    /**
     * params goes to mModel.getReletList, and the reply reaches the View through handleReletList.
     */
    public void getReletList(Map<String, String> params) {
        addSubscribe(getReletListP(params));
    }

    /**
     * Builds the relet-list subscriber. Its hooks match the order-detail builder's, including
     * doFinally calling hideLoading.
     */
    private DisposableSubscriber<BaseResultData> getReletListP(Map<String, String> params) {
        return mModel.getReletList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseAmapBean) {
                        mRootView.handleReletList(baseAmapBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData failureBean) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();

                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();

                    }


                });
    }

    /**
     * token is passed straight to the model, and the result reaches the view only through
     * handleQiNiu. As with getPopList, doFinally is empty, so success does not hide loading here.
     */
    public void getQiNiuToken(String token) {
        addSubscribe(getQiNiuTokenDisposable(token));
    }

    private DisposableSubscriber<BaseResultData> getQiNiuTokenDisposable(String token) {
        return mModel.getQiNiuToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseAmapBean) {
                        mRootView.handleQiNiu(baseAmapBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData failureBean) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();

                    }

                    @Override
                    protected void doFinally() {

                    }


                });
    }

    /**
     * The View callback that gets the reply has the same name, editRefundStatus, as this method;
     * the two are on different objects.
     */
    public void editRefundStatus(Map<String, String> map) {
        addSubscribe(editRefundStatusDisposable(map));
    }

    /**
     * The map goes to mModel.editRefundStatusParams, and doFinally here does hide the loading
     * indicator.
     */
    private DisposableSubscriber<BaseResultData> editRefundStatusDisposable(Map<String, String> map) {
        return mModel.editRefundStatusParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseAmapBean) {
                        mRootView.editRefundStatus(baseAmapBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData failureBean) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();

                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();

                    }


                });
    }

    /**
     * params goes to mModel.getGuideImages, and the reply reaches the View's handleGuideImages.
     */
    public void getGuideImagesPresenter(Map<String, String> params) {
        addSubscribe(getGuideImagesDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getGuideImagesDisposable(Map<String, String> params) {
        return mModel.getGuideImages(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseAmapBean) {
                        mRootView.handleGuideImages(baseAmapBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData failureBean) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();

                    }

                    // Empty, as in the pop-list and token builders, so success alone does not hide
                    // the loading indicator for this request.
                    @Override
                    protected void doFinally() {

                    }


                });
    }


    /**
     * Runs BasePresenter's teardown first, then drops the four references this class stores.
     * mModel and mRootView are left to the base class. A request started after this would build
     * its subscriber with a null Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
