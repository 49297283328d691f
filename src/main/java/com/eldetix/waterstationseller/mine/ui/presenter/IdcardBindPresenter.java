/*
 * Serves the ID-card binding screen with two independent requests: getIdCardInfo sends a single
 * string, and getAuthentication sends a parameter map. Each asks the model for a BaseResultData
 * stream, runs it on the IO scheduler and observes it on the main thread. Each then subscribes an
 * RrsBaseDisposeSubscriber whose hooks send success data to its own view method, show a no-network
 * toast, or call hideLoading. Both subscriptions pass through addSubscribe, and both use the same
 * view, model and application context.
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
import com.eldetix.waterstationseller.mine.ui.contract.IdcardBindContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class IdcardBindPresenter extends BasePresenter<IdcardBindContract.Model, IdcardBindContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Given to every subscriber and used for the no-network string lookup in both requests.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public IdcardBindPresenter(IdcardBindContract.Model model, IdcardBindContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getIdCardInfo(String idCardInfo) {
        // Subscribes immediately, so each call starts a new request, and each request delivers its
        // own result to handleIdCardInfo.
        addSubscribe(getIdCardInfoDisposable(idCardInfo));
    }

    private RrsBaseDisposeSubscriber<BaseResultData> getIdCardInfoDisposable(String idCardInfo) {
        // IO scheduler for the model call, main thread for every callback, so the view methods
        // below run on the UI thread.
        return mModel.getIdCardInfo(idCardInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    // RrsBaseDisposeSubscriber, built with the application context, decides which
                    // hook runs.
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // Success goes to handleIdCardInfo. The authentication request uses
                        // handleAuthentication instead, so the view can tell the two replies
                        // apart.
                        mRootView.handleIdCardInfo(baseResultData);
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
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    public void getAuthentication(Map<String, String> params) {
        // Runs independently of getIdCardInfo, and nothing here orders the two, so their results
        // may arrive in either order.
        addSubscribe(getAuthenticationDisposable(params));
    }

    private RrsBaseDisposeSubscriber<BaseResultData> getAuthenticationDisposable(Map<String, String> params) {
        // Same threading as the ID-card request: work on IO, callbacks on the main thread.
        return mModel.getAuthentication(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // Only the success path forwards data; failure and error give the view
                        // nothing beyond hideLoading.
                        mRootView.handleAuthentication(baseResultData);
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
                    protected void doError(Throwable e) {
                        // A thrown error only hides the loading indicator; this presenter shows no
                        // message for it.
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
        // Base cleanup runs before the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
