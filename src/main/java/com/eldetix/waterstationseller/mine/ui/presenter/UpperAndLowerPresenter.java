/*
 * Presenter for a screen that sends five kinds of requests through its model: an account audit
 * query, a goods status change, a goods password edit, a goods deletion and a remark edit, each
 * taking a caller-built map of string parameters. Each public request method builds a subscription
 * in a private helper and hands it to addSubscribe, so the request is held by the base presenter.
 * Each helper runs the model call on the IO scheduler and delivers the outcome on the Android main
 * thread through the same RrsBaseDisposeSubscriber hooks: a no-network toast, a view callback on
 * success, and hideLoading on failure, error and finally. The four injected references are
 * released in onDestroy after the base teardown.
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
import com.eldetix.waterstationseller.mine.ui.contract.UpperAndLowerContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UpperAndLowerPresenter extends BasePresenter<UpperAndLowerContract.Model, UpperAndLowerContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Used both as the context passed to each RrsBaseDisposeSubscriber and to resolve the
     * no-network string resource.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dependencies arrive through Dagger, which calls this from
     * UpperAndLowerPresenter_Factory.get(); model and view go to the base class, which exposes
     * them as mModel and mRootView.
     */
    @Inject
    public UpperAndLowerPresenter(UpperAndLowerContract.Model model, UpperAndLowerContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Passes params to the model unchanged; nothing here cancels an earlier request, so two quick
     * calls start two independent requests that both report back to the view.
     */
    public void getPersonalAccountAudit(Map<String, String> params) {
        addSubscribe(getPersonalAccountAuditDisposable(params));
    }

    /**
     * subscribeWith returns the subscriber it was given, so the value returned here is the live
     * subscription that addSubscribe keeps.
     */
    private DisposableSubscriber<BaseResultData> getPersonalAccountAuditDisposable(Map<String, String> params) {
        return mModel.getPersonalAccountAuditParams(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.handlePersonalAccountAudit(baseResultData);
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
    }

    /**
     * Same flow as getPersonalAccountAudit, but the success result is delivered to the view's
     * updateGoodsStatus.
     */
    public void updateGoodsStatus(Map<String, String> params) {
        addSubscribe(updateGoodsStatusDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> updateGoodsStatusDisposable(Map<String, String> params) {
        // Identical scheduling and hooks to the audit request; only the model call and the success
        // callback differ.
        return mModel.getUpdateGoodsStatusParams(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.updateGoodsStatus(baseResultData);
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
    }

    /**
     * Public entry for the password edit; the private helper it uses is named updateGoodsPassword.
     */
    public void editGoodsPassword(Map<String, String>params){
        addSubscribe(updateGoodsPassword(params));
    }

    private DisposableSubscriber<BaseResultData>updateGoodsPassword(Map<String,String>params){
        // Calls the model's editGoodPassword and, on success, the view's handleGoodPassowrd; the
        // other hooks match the audit request.
        return mModel.editGoodPassword(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication){
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.handleGoodPassowrd(baseResultData);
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
    }

    /**
     * Same flow as the other requests, with the success result sent to the view's delMyGood.
     */
    public void delMyGood(Map<String,String>params){
        addSubscribe(delMyGoodDisposable(params));
    }

    private DisposableSubscriber<BaseResultData>delMyGoodDisposable(Map<String,String>params){
        // Only the model call and the success callback differ from the audit request's subscriber.
        return mModel.getdelGoodParams(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.delMyGood(baseResultData);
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
    }

    /**
     * Same flow as the other requests; the success result goes to the view's editRemark.
     */
    public void editRemark(Map<String, String> params) {
        addSubscribe(editRemarkDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> editRemarkDisposable(Map<String, String> params) {
        // The hooks mirror the audit request's; only editRemarkParams and the success callback
        // differ.
        return mModel.editRemarkParams(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.editRemark(baseResultData);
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
    }

    /**
     * The base teardown runs first, then the injected references are cleared so the presenter no
     * longer holds them.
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
