/*
 * Presenter for the customer-service contact screen that runs two independent server requests
 * through its model. getArticle forwards a parameter map to getArticleParams, and getServiceInfo
 * forwards a single string to getServiceInfoParams. Both run on an IO thread and deliver on the
 * main thread to an RrsBaseDisposeSubscriber. That subscriber hands success results to the
 * matching view method and hides the loading indicator in its failure, error and finally hooks.
 * onDestroy clears the injected fields, after which no request should be started.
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
import com.eldetix.waterstationseller.mine.ui.contract.CustomerHotLineContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import retrofit2.http.QueryMap;

/**
 * 功能：联系客服界面的presenter层
 */
@ActivityScope
public class CustomerHotLinePresenter extends BasePresenter<CustomerHotLineContract.Model,CustomerHotLineContract.View> {

    /**
     * Kept from injection until onDestroy. mApplication is read for the no-network string and
     * passed to every subscriber's constructor.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CustomerHotLinePresenter(CustomerHotLineContract.Model m,CustomerHotLineContract.View v,RxErrorHandler errorHandler,Application application,
                                    ImageLoader imageLoader,AppManager appManager){
        // BasePresenter keeps the model and view as mModel and mRootView for both request chains.
        super(m,v);

        this.mErrorHandler=errorHandler;
        this.mApplication=application;
        this.mImageLoader=imageLoader;
        this.mAppManager=appManager;
    }

    /**
     * Passes the map unchanged to the model's getArticleParams and registers the subscriber via
     * addSubscribe. The article data reaches the caller only through the view's getArticle.
     */
    public void getArticle(@QueryMap Map<String, String> params){
        addSubscribe(getArticleDisposable(params));
    }

    /**
     * subscribeOn moves the model call to the IO scheduler. observeOn brings every hook back to
     * the main thread, where the view and toast calls must run.
     */
    private DisposableSubscriber<BaseResultData> getArticleDisposable(Map<String, String> params) {
        return mModel.getArticleParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        // Only a toast is shown on this path; the view is not called.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseDataResult) {
                        // The whole result object is handed to the view's getArticle unparsed.
                        mRootView.getArticle(baseDataResult);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseDataResult) {
                        // Failure and error only hide the loading indicator and show no message to
                        // the user.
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
     * Takes a single string instead of a map and sends it to the model's getServiceInfoParams. The
     * reply arrives at the view's getServiceInfo.
     */
    public void getServiceInfo(String params){
        addSubscribe(getServiceInfoDisposable(params));
    }

    /**
     * Same threading and hook layout as the article chain; only the model call and the view
     * callback differ.
     */
    private DisposableSubscriber<BaseResultData> getServiceInfoDisposable(String params) {
        return mModel.getServiceInfoParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseDataResult) {
                        // Passes the raw result to the view, which reads whatever fields it needs.
                        mRootView.getServiceInfo(baseDataResult);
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
                        // Hides the loading indicator on this chain too, so it is cleared even
                        // after a successful reply.
                        mRootView.hideLoading();
                    }
                });
    }
    @Override
    public void onDestroy() {
        // Clears the fields after super.onDestroy. Both request methods build their subscriber
        // with mApplication, so neither should be called after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
