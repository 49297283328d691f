/*
 * Presenter for a device-management screen that sends two requests through its model: loading
 * devices for a token, and deleting devices described by a query map. Each public method builds an
 * RxJava chain that subscribes on the IO scheduler, delivers callbacks on the Android main thread,
 * and registers the returned subscriber with the base presenter through addSubscribe. A success
 * goes to the view's handleDeviceManage or handleDeviceDelete. The failure, error and finally
 * callbacks all call hideLoading, and the no-network callback shows a message from the
 * application's string resources. onDestroy runs the base cleanup and then drops the held
 * references.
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
import com.eldetix.waterstationseller.mine.ui.contract.DeviceManageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DeviceManagePresenter extends BasePresenter<DeviceManageContract.Model, DeviceManageContract.View> {
    private RxErrorHandler mErrorHandler;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Application context that is passed to each subscriber and used to resolve the no-network
     * string; it is null after onDestroy.
     */
    private Application mApplication;

    @Inject
    public DeviceManagePresenter(DeviceManageContract.Model model, DeviceManageContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Returns at once; the view hears the outcome later through the subscriber callbacks below.
     */
    public void getDeviceManage(String token) {
        addSubscribe(getDeviceManageDisposable(token));
    }

    /**
     * subscribeWith subscribes immediately and returns the same RrsBaseDisposeSubscriber, which is
     * what the caller hands to addSubscribe.
     */
    private DisposableSubscriber<BaseResultData> getDeviceManageDisposable(String token) {
        return mModel.getDeviceManageParams(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData result) {
                        // Runs on the main thread because of observeOn, so the view may update
                        // widgets directly here.
                        mRootView.handleDeviceManage(result);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData result) {
                        // Failure, error and doFinally all call hideLoading, so one request can
                        // hide the indicator more than once and the view's hideLoading must
                        // tolerate repeated calls.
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
     * The query map is forwarded to the model unchanged; its keys and values are not checked here.
     */
    public void deleteDevicesCollection(Map<String, String> queryMap) {
        addSubscribe(deleteDevicesDisposable(queryMap));
    }

    private DisposableSubscriber<BaseResultData> deleteDevicesDisposable(Map<String, String> queryMap) {
        return mModel.deleteDevice(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData result) {
                        // Delete results go to a separate view callback from list results, so the
                        // view can tell the two responses apart.
                        mRootView.handleDeviceDelete(result);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData result) {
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
        // The base cleanup runs first; only after it returns are the injected references cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
