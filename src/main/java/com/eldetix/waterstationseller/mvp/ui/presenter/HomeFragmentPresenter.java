/*
 * Loads the home screen's banner, statistics, notices and service information from the model and
 * passes each result to the view. Each public method builds an Rx pipeline and hands its
 * subscriber to the base presenter through addSubscribe. The pipeline runs the model request on
 * the IO scheduler and delivers results on the Android main thread. All four pipelines work the
 * same way: success goes to a matching view callback, a missing network shows a toast, and the
 * failure, error and finally hooks each hide the loading indicator. onDestroy drops the injected
 * references, so no request should be started after it.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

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
import com.eldetix.waterstationseller.mvp.ui.contract.HomeFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import retrofit2.http.QueryMap;

/**
 * The scope annotation on a class with an injected constructor makes Dagger give out one instance
 * per component of that scope.
 */
@ActivityScope
public class HomeFragmentPresenter extends BasePresenter<HomeFragmentContract.Model, HomeFragmentContract.View> {

    private RxErrorHandler mErrorHandler;
    /**
     * Serves as the context for every subscriber and resolves the no-network string; it is null
     * after onDestroy.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * Model and view go to the base class, which exposes them to the pipelines below as mModel and
     * mRootView.
     */
    @Inject
    public HomeFragmentPresenter(HomeFragmentContract.Model model, HomeFragmentContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager
    ) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    //获取轮播图
    public void getlogindisposable(String params) {
        // Starts the banner request and passes the running subscriber to the base presenter, which
        // tracks it for disposal.
        addSubscribe(getLoginDisposable(params));
    }

    /**
     * The params string reaches getHomeBannerParams unchanged. subscribeWith subscribes at once
     * and returns the same subscriber, which is why this method can return it for tracking.
     */
    private RrsBaseDisposeSubscriber<BaseResultData> getLoginDisposable(String params) {
        return mModel.getHomeBannerParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // Only shows the no-network text through UiUtils; this hook does not touch
                        // the loading indicator.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // The whole BaseResultData goes to the view, which decides how to read its
                        // payload.
                        mRootView.getHomeBannerMsg(data);

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        // doFinally below also calls hideLoading, so the view can get more than
                        // one hideLoading for a single request and should accept repeats.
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


    //获取统计
    public void getNumber(@QueryMap Map<String, String> map) {
        // The query map is passed unchanged to the model's getNumberParams and follows the same
        // threading and tracking as the banner request.
        addSubscribe(getNumberDisposable(map));
    }

    private RrsBaseDisposeSubscriber<BaseResultData> getNumberDisposable(Map<String, String> map) {
        return mModel.getNumberParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // Logs the server message under the getHomeNumberMsg tag before the view
                        // receives the data, so the log shows each successful statistics reply.
                        MyLog.d("getHomeNumberMsg",data.getMsg());
                        mRootView.getHomeNumberMsg(data);

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs after the base completion handling and writes a fixed marker under
                        // the same tag, so the log shows when the statistics stream finished.
                        MyLog.d("getHomeNumberMsg","456");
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

    //获取公告
    public void getNoticeDs(String params) {
        // Starts the notice request with params passed through unchanged and registers the
        // subscriber for disposal.
        addSubscribe(getNotice(params));
    }

    private RrsBaseDisposeSubscriber<BaseResultData> getNotice(String params) {
        return mModel.getNotice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {

                        // Logs the notice message under the getNoticeMsg tag and then hands the
                        // same object to the view.
                        MyLog.d("getNoticeMsg",data.getMsg());
                        mRootView.getNoticeMsg(data);

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Writes a fixed completion marker under the notice tag after the base
                        // onComplete has run.
                        MyLog.d("getNoticeMsg","456");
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


    //获取服务信息
    public void getServiceInfo(String params) {
        // Passes params to getArticleDisposable, which requests getServiceInfoParams on the model;
        // the work runs on the same IO and main-thread schedulers as the other requests.
        addSubscribe(getArticleDisposable(params));
    }

    /**
     * Declared as a plain DisposableSubscriber. This compiles because the RrsBaseDisposeSubscriber
     * that subscribeWith returns can be assigned to that type, and addSubscribe accepts it.
     */
    private DisposableSubscriber<BaseResultData> getArticleDisposable(String params) {
        return mModel.getServiceInfoParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // The view's getServiceInfo receives the raw result; the presenter does no
                        // parsing or filtering.
                        mRootView.getServiceInfo(data);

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
     * 释放资源
     */
    @Override
    public void onDestroy() {
        // Runs the base presenter's cleanup first and then clears the four injected references, so
        // the presenter no longer holds the Application or the helper objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
