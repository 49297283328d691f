/*
 * Presenter for the complaint screen, which issues three separate server requests through its
 * model. getComplaintReason fetches reasons for handleDrawBackReason, getQiNiuToken fetches a
 * token for handleQiNiu, and gotoComplain submits complaint parameters and reports back through
 * the view's gotoComplain. Every request runs on an IO thread and its RrsBaseDisposeSubscriber
 * hooks run on the main thread. They pass successful results to the view and hide the loading
 * indicator on failure or error. The three requests share no state except the injected fields,
 * which onDestroy clears, so none should start afterwards.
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
import com.eldetix.waterstationseller.mine.ui.contract.ComplaintContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 功能：投诉界面的控制层
 */
@ActivityScope
public class ComplaintPresenter extends BasePresenter<ComplaintContract.Model,ComplaintContract.View> {
    /**
     * Held from injection until onDestroy. mApplication provides both the no-network text and the
     * context given to every subscriber built here.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ComplaintPresenter(ComplaintContract.Model m, ComplaintContract.View v, RxErrorHandler errorHandler, Application application,
                              ImageLoader imageLoader, AppManager appManager){
        // BasePresenter stores the model and view as mModel and mRootView, which all three request
        // chains use.
        super(m,v);

        this.mErrorHandler=errorHandler;
        this.mApplication=application;
        this.mImageLoader=imageLoader;
        this.mAppManager=appManager;
    }
    /**
     * Forwards the map to the model's getDrawBackReason and registers the resulting subscriber
     * through addSubscribe. Repeated calls run side by side, and each one delivers to
     * handleDrawBackReason.
     */
    public void getComplaintReason(Map<String, String> params){
        addSubscribe(getDrawBackReasonDisposable(params));
    }

    /**
     * subscribeOn puts the model call on the IO scheduler. observeOn puts every hook on the main
     * thread, which the view calls and toasts need.
     */
    private DisposableSubscriber<BaseResultData> getDrawBackReasonDisposable(Map<String, String> params) {
        return mModel.getDrawBackReason(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseDataResult) {
                        // Logs the server message under the handleDrawBackReason tag, then hands
                        // the whole result to the view.
                        MyLog.d("handleDrawBackReason",baseDataResult.getMsg());
                        mRootView.handleDrawBackReason(baseDataResult);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Lets the base subscriber finish completion first, then writes a debug
                        // line under the same tag.
                        MyLog.d("handleDrawBackReason","456");
                    }

                    @Override
                    protected void doFailure(BaseResultData baseDataResult) {
                        // Failure and error each hide the loading indicator and log which of the
                        // two paths ran.
                        mRootView.hideLoading();
                        MyLog.d("handleDrawBackReason","doFailure");
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                        MyLog.d("handleDrawBackReason","doError");
                    }

                    @Override
                    protected void doFinally() {
                        // Also hides the loading indicator, so on this chain it is hidden even
                        // after a successful result.
                        mRootView.hideLoading();
                    }
                });
    }
    /**
     * Takes a single string rather than a map and passes it to the model's getQiNiuToken. The
     * token reaches the view only through handleQiNiu.
     */
    public void getQiNiuToken(String params){
        addSubscribe(getQiNiuTokenDisposable(params));
    }

    /**
     * Same threading as the other chains: model work on IO, hooks on the main thread.
     */
    private DisposableSubscriber<BaseResultData> getQiNiuTokenDisposable(String params) {
        return mModel.getQiNiuToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseDataResult) {
                        mRootView.handleQiNiu(baseDataResult);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseDataResult) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                    }

                    // Left empty, so on this chain hideLoading is called only from doFailure and
                    // doError. After a successful token result the indicator stays as handleQiNiu
                    // leaves it.
                    @Override
                    protected void doFinally() {

                    }
                });
    }
    /**
     * Sends the complaint map through the model's getComplainParams. The server reply goes to the
     * view's gotoComplain on success.
     */
    public void gotoComplain(Map<String, String> params){
        addSubscribe(gotoComplainDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> gotoComplainDisposable(Map<String, String> params) {
        return mModel.getComplainParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseDataResult) {
                        // The view gets the raw result object and decides how to proceed.
                        mRootView.gotoComplain(baseDataResult);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseDataResult) {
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
    @Override
    public void onDestroy() {
        // super.onDestroy runs before the fields are cleared. Afterwards mApplication is null, and
        // each request method builds its subscriber with it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
