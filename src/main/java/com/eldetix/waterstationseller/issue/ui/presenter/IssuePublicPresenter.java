/*
 * Presenter for a publishing page. It sends request parameters to the model's getIssuePublicParams
 * and passes a successful result to the view's handleJump. The public entry point
 * getComputerGamesData builds the subscription through getMobileGamesDisposable, which subscribes
 * on the IO scheduler and observes on the main thread. A missing network shows a toast from a
 * string resource, and failure, error and doFinally each hide the view's loading state.
 */
package com.eldetix.waterstationseller.issue.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.issue.ui.contract.IssuePublicContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Encapsulation：游戏发布页的——逻辑实现--
 */

@ActivityScope
public class IssuePublicPresenter extends BasePresenter<IssuePublicContract.Model,IssuePublicContract.View> {

    /**
     * Released in onDestroy; mApplication is also the context handed to each subscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * IssuePublicPresenter_Factory.get() supplies these arguments in the same order.
     */
    @Inject
    public IssuePublicPresenter(IssuePublicContract.Model model, IssuePublicContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * 获取电脑页游戏的请求参数
     */
    public void getComputerGamesData(Map<String, String> requestParameter){
        // Every call starts another request and hands its subscriber to addSubscribe.
        addSubscribe(getMobileGamesDisposable(requestParameter));
    }

    private DisposableSubscriber<BaseResultData> getMobileGamesDisposable(Map<String, String> requestParameter) {

        // The model call runs on the IO scheduler and the callbacks on the main thread, since they
        // reach mRootView and show toasts.
        return mModel.getIssuePublicParams(requestParameter).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {


                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {

                        // The whole result goes to the view unchanged, and the view decides what
                        // to do with it.
                        mRootView.handleJump(baseResultData);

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
    @Override
    public void onDestroy() {
        // The base teardown runs first, then the helper references are dropped.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
