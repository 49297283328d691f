/*
 * Presenter for an account screen that runs two remote queries, each driven by a caller-supplied
 * map of string request parameters. Each public method builds an RxJava chain from the contract
 * model, with work on the IO scheduler and results on the Android main thread, and registers the
 * resulting subscriber through addSubscribe. The anonymous subscriber sends successful data to a
 * matching view handler, shows a toast on its no-network hook, and hides the view's loading
 * indicator on failure, error and finish. The injected framework objects are held for the
 * presenter's lifetime and cleared in onDestroy.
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
import com.eldetix.waterstationseller.mine.ui.contract.AccountManagerContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AccountManagerPresenter extends BasePresenter<AccountManagerContract.Model, AccountManagerContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Used as the Context for each subscriber and to look up the no-network message; it is null
     * once onDestroy has run.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AccountManagerPresenter(AccountManagerContract.Model model, AccountManagerContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The base presenter keeps model and view, which the request chains below reach as mModel
        // and mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 账户管理
     */
    public void getAccountManager(Map<String,String> map, final boolean pullToRefresh){
        // Registering the disposable with the base presenter ties the request to this presenter's
        // lifetime; pullToRefresh is not read here and is only passed through to the subscriber's
        // constructor.
        addSubscribe(getAccountManagerDisposable(map, pullToRefresh));
    }
    private DisposableSubscriber<BaseResultData> getAccountManagerDisposable(Map<String,String> map,final boolean pullToRefresh){
        // subscribeOn moves the model call off the main thread, and observeOn brings every
        // callback back to it, which the view calls in the hooks need.
        return mModel.getAccountManager(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication, pullToRefresh){
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData result) {
                        // Only the success hook passes data on; the other end hooks just hide the
                        // loading indicator.
                        mRootView.handleAccountManager(result);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData o) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        // Runs as the closing hook, so the loading indicator is hidden even when
                        // success was reached and no failure hook fired.
                        mRootView.hideLoading();
                    }
                });
    }



    /**
     * 充值赠送信息
     */
    public void getMemberReManager(Map<String,String> map, final boolean pullToRefresh){
        addSubscribe(getMemberReManagerDisposable(map, pullToRefresh));
    }
    private DisposableSubscriber<BaseResultData> getMemberReManagerDisposable(Map<String,String> map,final boolean pullToRefresh){
        // Same chain shape as the account request, differing only in the model call and the view
        // handler that receives the result.
        return mModel.getMemberReManager(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication, pullToRefresh){
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData result) {
                        mRootView.handleMemberReManager(result);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData o) {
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
        // Base cleanup runs first, while the fields are still set; nulling them afterwards drops
        // this presenter's references to application-wide objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
