/*
 * Activity-scoped presenter that runs four model requests and routes each result to a view method.
 * getToppingList takes a string parameter, while getPropsOrder, payPropsOrder and getPropsStart
 * each take a parameter map. Each public method builds a subscriber with its private helper and
 * hands it to addSubscribe from BasePresenter. Every request subscribes on the IO scheduler and
 * delivers on the Android main thread, so view calls happen on the UI thread. The first three use
 * RrsBaseDisposeSubscriber hooks, and the props-start call uses a plain DisposableSubscriber.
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
import com.eldetix.waterstationseller.mine.ui.contract.ToppingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ToppingPresenter extends BasePresenter<ToppingContract.Model, ToppingContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * The subscribers need this both for their constructor and for the no-network string lookup;
     * it is nulled in onDestroy.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ToppingPresenter(ToppingContract.Model model, ToppingContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * Starts the top-list request; the subscriber is registered with the base presenter through
     * addSubscribe rather than kept in a field here.
     */
    public void getToppingList(String params) {
        addSubscribe(getToppingListDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getToppingListDisposable(String params) {
        // subscribeOn moves the model call onto the IO scheduler, and observeOn brings callbacks
        // back to the main thread, which the view methods and toasts need.
        return mModel.getTopList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // Without a network the user only gets a toast; this hook does not call
                        // hideLoading itself.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData t) {
                        // A successful result goes straight to the view with no hideLoading here;
                        // the loader is hidden only in the failure, error and finally hooks.
                        mRootView.handleTopList(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseBean) {

                        // Failure, error and finally hooks each call hideLoading, so a request
                        // that reaches more than one of them hides the loader more than once.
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

    //购买道具获取id
    public void getPropsOrder(Map<String,String> map) {
        // Same flow as getToppingList but with a parameter map; a successful result arrives in
        // handlePropsOrder.
        addSubscribe(getPropsOrderDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> getPropsOrderDisposable(Map<String,String> map) {
        return mModel.getPropsOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData t) {
                        mRootView.handlePropsOrder(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseBean) {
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

    //获取支付道具需要参数
    public void payPropsOrder(Map<String,String> map) {
        // Map-parameter request whose successful result goes to handlePayOrder; loader and
        // no-network handling match the other two RrsBaseDisposeSubscriber calls.
        addSubscribe(payPropsOrderDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> payPropsOrderDisposable(Map<String,String> map) {
        return mModel.payPropsOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData t) {
                        mRootView.handlePayOrder(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseBean) {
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

    //激活道具
    public void getPropsStart(Map<String,String> map) {
        // Unlike the other three calls, this one has no no-network toast and no error message;
        // every path only hides the loader.
        addSubscribe(getPropsStartDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> getPropsStartDisposable(Map<String,String> map) {
        return mModel.getPropsStart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<BaseResultData>() {
                    @Override
                    public void onNext(BaseResultData t) {
                        // hideLoading runs before the result is delivered, and it runs again in
                        // onComplete after a successful emission.
                        mRootView.hideLoading();
                        mRootView.getPropsStart(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are swallowed after the loader is hidden; the view is not told
                        // that the request failed.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are nulled so the presenter stops
        // holding the Application and the other collaborators.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
