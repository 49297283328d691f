/*
 * Presenter for an issue-editing screen that sends two requests through its model,
 * getRegionListParams and getAttentions, each built from a caller-supplied string map. Both follow
 * one pattern: subscribe on the IO scheduler, observe on the Android main thread, and register the
 * subscriber with the base presenter through addSubscribe. A success goes to the view's
 * handleRegionList or handleAttentions. Failure, error and finally paths hide the loading
 * indicator, and the no-network path shows a message from string resources. The attentions request
 * also writes MyLog entries under one tag at each stage. onDestroy clears the held references
 * after the base cleanup.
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
import com.eldetix.waterstationseller.mine.ui.contract.EditIssueOneContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class EditIssueOnePresenter extends BasePresenter<EditIssueOneContract.Model, EditIssueOneContract.View> {
    private RxErrorHandler mErrorHandler;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Passed to each subscriber and used for the no-network string; it is null once onDestroy has
     * run.
     */
    private Application mApplication;
    /**
     * Model and view go to BasePresenter, and the chains below read them through mModel and
     * mRootView.
     */
    @Inject
    public EditIssueOnePresenter(EditIssueOneContract.Model model, EditIssueOneContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Starts the region-list request; the call returns before any result arrives.
     */
    public void GoodsRegionListData(Map<String, String> queryMap) {
        addSubscribe(goodsRegionListDisposable(queryMap));
    }

    /**
     * The chain is live as soon as subscribeWith returns, and the returned subscriber is what the
     * caller registers.
     */
    private DisposableSubscriber<BaseResultData> goodsRegionListDisposable(Map<String, String> queryMap) {
        return mModel.getRegionListParams(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData result) {
                        // Delivered on the main thread because of observeOn, so the view can touch
                        // widgets here.
                        mRootView.handleRegionList(result);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData result) {
                        // The failure and error paths both hide loading, and doFinally does it
                        // again, so the view's hideLoading must accept repeated calls.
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

    public void getAttentions(Map<String, String> fileMaps) {
        // The map is forwarded to the model unchanged; nothing here checks its contents.
        addSubscribe(getAttentionsDisposable(fileMaps));
    }

    private DisposableSubscriber<BaseResultData> getAttentionsDisposable(Map<String, String> fileMaps) {
        return mModel.getAttentions(fileMaps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData result) {
                        // The message is logged before the view is notified, under the same tag as
                        // the other callbacks, so one log filter follows the whole request.
                        MyLog.d("handleAttentions",result.getMsg());
                        mRootView.handleAttentions(result);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        MyLog.d("handleAttentions","456");
                    }

                    @Override
                    protected void doFailure(BaseResultData result) {
                        // doFailure receives a result object and doError receives a Throwable, and
                        // the log text records which branch ran.
                        mRootView.hideLoading();
                        MyLog.d("handleAttentions","doFailure");
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                        MyLog.d("handleAttentions","doError");
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected references are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
