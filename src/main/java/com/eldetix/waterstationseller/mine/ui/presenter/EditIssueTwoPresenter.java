/*
 * Drives a screen's server calls: each public method passes its input to the model, gets back a
 * Flowable of BaseResultData, runs it on an io thread and delivers results on the Android main
 * thread, then registers the resulting subscriber through addSubscribe from BasePresenter. A
 * successful result goes unchanged to one matching view callback, failure and error paths call
 * hideLoading, and a missing network shows a toast. The model and view come from BasePresenter as
 * mModel and mRootView. mApplication is read both to build each subscriber and to look up the
 * no-network text, so requests have to start before onDestroy, which nulls it.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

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
import com.eldetix.waterstationseller.mine.ui.contract.EditIssueTwoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 发布二期
 * <p>
 * ================================================
 */
@ActivityScope
public class EditIssueTwoPresenter extends BasePresenter<EditIssueTwoContract.Model, EditIssueTwoContract.View> {

    /**
     * Set by the injected constructor and cleared in onDestroy; mApplication is passed to every
     * RrsBaseDisposeSubscriber and used for the string lookup.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by EditIssueTwoPresenter_Factory, which supplies all six arguments; passing model and
     * view to super is what makes mModel and mRootView available to the request methods below.
     */
    @Inject
    public EditIssueTwoPresenter(EditIssueTwoContract.Model model, EditIssueTwoContract.View rootView, RxErrorHandler handler,
                                 Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Requests an upload token. The token string goes to the model unchanged, and the result is
     * delivered to the view's handleQiNiu.
     */
    public void getQiNiuToken(String token) {
        // Building the subscriber already starts the request, because subscribeWith subscribes at
        // once; addSubscribe then registers the returned subscriber through the base class.
        addSubscribe(getQiNiuTokenDisposable(token));
    }

    private DisposableSubscriber<BaseResultData> getQiNiuTokenDisposable(String token) {
        // subscribeOn moves the model call to the io scheduler, and observeOn brings every
        // callback back to the main thread, where the view calls and toasts below are made;
        // subscribeWith returns the same subscriber it subscribed, and that is what the caller
        // registers.
        return  mModel.getQiNiuToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // With no network only a toast is shown; hideLoading is not called on this
                        // path, so any loading state the view started stays up.
                        UiUtils.makeText((mApplication.getString(R.string.str_no_network)));
                    }

                    @Override
                    protected void doSuccess(BaseResultData entity) {
                        // The entity is passed through untouched, and reading its contents is left
                        // to handleQiNiu.
                        mRootView.handleQiNiu(entity);
                    }

                    // Only delegates to the base class, so completion behaves exactly as in
                    // RrsBaseDisposeSubscriber.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData entity) {
                        // A response that reached doFailure instead of doSuccess only clears the
                        // loading state; nothing is passed to the view and no message is shown
                        // here.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable error) {
                        mRootView.hideLoading();
                        // The throwable is also logged under the DevTag tag as an image-upload
                        // error, which the other requests here do not do.
                        MyLog.i("DevTag", "上传图片错误t=" + error);
                    }

                    // Left empty, so once handleQiNiu has run, nothing here hides the loading
                    // state; that is up to the view.
                    @Override
                    protected void doFinally() {

                    }
                });
    }

    /**
     * The keyword goes to the model unchanged, and the response reaches the view through
     * handleErrorDeposit.
     */
    public void getErrorDeposit(String keyword) {
        addSubscribe(getErrorDepositDisposable(keyword));
    }

    private DisposableSubscriber<BaseResultData> getErrorDepositDisposable(String keyword) {
        return  mModel.getErrorDeposit(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText((mApplication.getString(R.string.str_no_network)));
                    }

                    @Override
                    protected void doSuccess(BaseResultData entity) {
                        mRootView.handleErrorDeposit(entity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData entity) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable error) {
                        mRootView.hideLoading();
                    }

                    // hideLoading is also called in doFailure and doError, so if the base
                    // subscriber runs doFinally after those, the view gets it twice for one failed
                    // request and its hideLoading has to tolerate repeat calls.
                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The parameter map is forwarded as is to the model, so its keys and values must already be
     * what the request expects; the result arrives at handleAttentions.
     */
    public void getAttentions(Map<String,String> params) {
        addSubscribe(getAttentionsDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getAttentionsDisposable(Map<String,String> params) {
        return  mModel.getAttentions(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText((mApplication.getString(R.string.str_no_network)));
                    }

                    @Override
                    protected void doSuccess(BaseResultData entity) {
                        mRootView.handleAttentions(entity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData entity) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable error) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Forwards the map to getEditGoodsParams on the model and delivers the response to
     * handleEditGoods.
     */
    public void getEditGoods(Map<String,String> params) {
        addSubscribe(getEditGoodsDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getEditGoodsDisposable(Map<String,String> params) {
        return  mModel.getEditGoodsParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText((mApplication.getString(R.string.str_no_network)));
                    }

                    @Override
                    protected void doSuccess(BaseResultData entity) {
                        mRootView.handleEditGoods(entity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData entity) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable error) {
                        mRootView.hideLoading();
                    }

                    // Unlike most requests here, this doFinally does nothing, so after a
                    // successful handleEditGoods the loading state is cleared only if the view
                    // does it.
                    @Override
                    protected void doFinally() {
                    }
                });
    }

    /**
     * Sends the map through getUpdateGoodsStatusParams; the view method receiving the result is
     * also named updateGoodsStatus, so the same name refers to methods on two different objects.
     */
    public void updateGoodsStatus(Map<String,String> params) {
        addSubscribe(updateGoodsStatusDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> updateGoodsStatusDisposable(Map<String,String> params) {
        return  mModel.getUpdateGoodsStatusParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText((mApplication.getString(R.string.str_no_network)));
                    }

                    @Override
                    protected void doSuccess(BaseResultData entity) {
                        mRootView.updateGoodsStatus(entity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData entity) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable error) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }
    /**
     * Forwards the map to getGameFieldConParams and hands the response to the view's
     * getGameFieldCon, which despite its name is the result callback, not a request.
     */
    public void getGameFieldCon(Map<String,String> params) {
        addSubscribe(getGameFieldConDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getGameFieldConDisposable(Map<String,String> params) {
        return  mModel.getGameFieldConParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText((mApplication.getString(R.string.str_no_network)));
                    }

                    @Override
                    protected void doSuccess(BaseResultData entity) {
                        mRootView.getGameFieldCon(entity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData entity) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable error) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Same pattern for getOtherAttribute: the map goes to the model method of that name and the
     * response to the view method of that name, with hideLoading on failure, on error and in
     * doFinally.
     */
    public void getOtherAttribute(Map<String,String> params) {
        addSubscribe(getOtherAttributeDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getOtherAttributeDisposable(Map<String,String> params) {
        return  mModel.getOtherAttribute(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText((mApplication.getString(R.string.str_no_network)));
                    }

                    @Override
                    protected void doSuccess(BaseResultData entity) {
                        mRootView.getOtherAttribute(entity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData entity) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable error) {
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
        // The base class's teardown runs first, and then the four injected references are dropped;
        // no request may start after this call, since new subscribers and the no-network toast
        // read mApplication.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
