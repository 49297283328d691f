/*
 * Presenter that runs two independent requests for its view. GoodsRegionListData sends parameters
 * to the model's getRegionListParams and delivers a success to handleRegionList. getAttentions
 * sends parameters to the model's getAttentions and delivers a success to handleAttentions. Each
 * request is built by a private helper that subscribes on the IO scheduler, observes on the main
 * thread and hands its subscriber to addSubscribe. Both requests share the same no-network toast
 * and hide the view's loading state on failure, on error and in doFinally.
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
import com.eldetix.waterstationseller.issue.ui.contract.IssueOnePageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class IssueOnePagePresenter extends BasePresenter<IssueOnePageContract.Model,IssueOnePageContract.View> {

    /**
     * Cleared in onDestroy; mApplication also feeds each subscriber and the no-network string
     * lookup.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Arguments arrive from IssueOnePagePresenter_Factory.get() in this same order.
     */
    @Inject
    public IssueOnePagePresenter(IssueOnePageContract.Model model, IssueOnePageContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * 获取游戏大区列表的请求参数
     */
    public void GoodsRegionListData(Map<String, String> requestParameter){
        // Each call opens a new subscription, so calling again before the first finishes leaves
        // both running, and both may call handleRegionList.
        addSubscribe(goodsRegionListDisposable(requestParameter));
    }

    private DisposableSubscriber<BaseResultData> goodsRegionListDisposable(Map<String, String> requestParameter) {

        // Model work runs on Schedulers.io(), and the callbacks below run on the main thread,
        // where touching mRootView is allowed.
        return mModel.getRegionListParams(requestParameter).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {


                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.handleRegionList(baseResultData);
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
     * 获取具体游戏的参数
     */
    public void getAttentions(Map<String, String> requestParameter){
        // This request is independent of GoodsRegionListData; the two can be in flight together
        // and report to different view methods.
        addSubscribe(getAttentionsDisposable(requestParameter));
    }
    private DisposableSubscriber<BaseResultData> getAttentionsDisposable(Map<String, String> requestParameter) {

        return mModel.getAttentions(requestParameter).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {


                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // Logs the response's message under the tag handleAttentions before
                        // passing the whole result to the view.
                        MyLog.d("handleAttentions", baseResultData.getMsg());
                        mRootView.handleAttentions(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Logs a fixed marker under the same tag after the base completion
                        // handling.
                        MyLog.d("handleAttentions", "456");
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        // Hides loading and logs which path was taken, so failure and error can be
                        // told apart in the log.
                        mRootView.hideLoading();
                        MyLog.d("handleAttentions", "doFailure");
                    }

                    @Override
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();
                        MyLog.d("handleAttentions", "doError");
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
