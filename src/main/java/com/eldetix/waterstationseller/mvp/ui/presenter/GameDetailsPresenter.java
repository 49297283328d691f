/*
 * Presenter for a details screen that sends three requests through its model: load goods info,
 * change collection, and fetch a share link. Each public method builds an Rx chain that runs the
 * model call on the io scheduler, delivers results on the Android main thread, and registers the
 * subscriber through addSubscribe. On success the result goes to the matching view callback.
 * Failure, error and the final hook all call hideLoading, and a missing network shows a toast.
 * onDestroy clears the injected helpers after the base teardown.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mvp.ui.contract.GameDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import retrofit2.http.QueryMap;

@ActivityScope
public class GameDetailsPresenter extends BasePresenter<GameDetailsContract.Model, GameDetailsContract.View> {

    /**
     * Injected helpers. mApplication supplies the context for each subscriber and for string
     * lookups. The other three are only stored here and released in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds this through GameDetailsPresenter_Factory. Model and view go to BasePresenter,
     * and the code below uses them as the base fields mModel and mRootView.
     */
    @Inject
    public GameDetailsPresenter(GameDetailsContract.Model model, GameDetailsContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getGoodsInfo(@QueryMap Map<String, String> params) {
        // The subscriber is handed to the base presenter and not kept here, so this class holds no
        // handle to cancel one request on its own.
        addSubscribe(getGoodsInfoDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getGoodsInfoDisposable(Map<String, String> params) {
        // subscribeOn runs the model call on the io pool and observeOn moves the callbacks to the
        // main thread. The view calls in the hooks below need the main thread.
        return mModel.getGoodsInfoParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        // The no-network case only shows a toast and does not call hideLoading
                        // itself.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData obj) {
                        // The whole BaseResultData goes to the view unchecked. This hook does not
                        // hide loading; doFinally does.
                        mRootView.getGoodsInfo(obj);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData obj) {
                        // Failure (the result form) and error (the Throwable form) only hide
                        // loading, so the view gets no message on these paths.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        // Because doFinally hides loading as well, hideLoading can run more than
                        // once for a single request, and the view must tolerate repeated calls.
                        mRootView.hideLoading();
                    }
                });
    }

    public void changeGoodsCollection(@QueryMap Map<String, String> params) {

        // Same chain as getGoodsInfo, built from the model's collection call and delivered to the
        // view's changeGoodsCollection callback.
        addSubscribe(changeCollectionDisposable(params));

    }

    private DisposableSubscriber<BaseResultData> changeCollectionDisposable(Map<String, String> params) {

        return mModel.getchangeCollectionParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData obj) {
                        // The result goes straight to the view, and any update to the shown
                        // collection state is left to it.
                        mRootView.changeGoodsCollection(obj);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData obj) {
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
     * 获取分享链接
     *
     * @param params
     */
    public void getShareLink(Map<String, String> params) {

        // Third copy of the same chain. Its result reaches the view through getShareLink.
        addSubscribe(getShareLinkDisposable(params));

    }

    private DisposableSubscriber<BaseResultData> getShareLinkDisposable(Map<String, String> params) {
        return mModel.getShareLinkParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData obj) {
                        mRootView.getShareLink(obj);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData obj) {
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


    @Override
    public void onDestroy() {
        // super.onDestroy runs first, so the base teardown happens while these fields are still
        // set. Nulling them afterwards drops this presenter's references to the application and
        // helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
