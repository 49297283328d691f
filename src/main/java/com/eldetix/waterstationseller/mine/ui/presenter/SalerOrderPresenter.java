/*
 * Drives two server calls for the seller-order screen: loading the order list and editing an order
 * remark. Each public method builds a subscriber over the model's stream and registers it through
 * addSubscribe. Requests run on the IO scheduler and results are delivered on the main thread.
 * Successful data goes to the view's handleSalerOrderList or editRemark, and hideLoading is called
 * from the failure, error and finally hooks. The list call also writes debug lines under one tag,
 * and onDestroy drops the injected references after the base teardown.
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
import com.eldetix.waterstationseller.mine.ui.contract.SalerOrderContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SalerOrderPresenter extends BasePresenter<SalerOrderContract.Model, SalerOrderContract.View> {


    private RxErrorHandler mErrorHandler;

    private Application mApplication;

    private ImageLoader mImageLoader;

    private AppManager mAppManager;

    /**
     * BasePresenter keeps the model and view as mModel and mRootView. The handler, application,
     * image loader and app manager are held in fields until onDestroy.
     */
    @Inject
    public SalerOrderPresenter(SalerOrderContract.Model model, SalerOrderContract.View rootView
            , RxErrorHandler handler, Application application,
                                         ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * isShow is forwarded unchanged to the subscriber's two-argument constructor. editRemark uses
     * the one-argument form and never passes such a flag.
     */
    public void getSalerOrderList(Map<String, String> params,boolean isShow) {
        addSubscribe(getSalerOrderListDisposable(params,isShow));
    }

    private DisposableSubscriber<BaseResultData> getSalerOrderListDisposable(Map<String, String> params, boolean isShow) {
        // The list request is subscribed on the IO scheduler and observed on the main thread, so
        // doSuccess and the failure hooks call the view from the UI thread.
        return mModel.getSalerOrderList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication,isShow) {
                    @Override
                    protected void doNoNet() {
                        // With no network the user only gets a toast from the no-network string
                        // resource. Neither the view nor hideLoading is called from this hook.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // The result message is logged under the handleSalerOrderList tag before
                        // the same BaseResultData object is handed to the view unchanged.
                        MyLog.d("handleSalerOrderList",baseResultData.getMsg());
                        mRootView.handleSalerOrderList(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // This only adds a fixed debug line after the base completion handling and
                        // does not touch the view.
                        MyLog.d("handleSalerOrderList","456");
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        // doFailure and doError each hide the loading indicator and then log which
                        // path was taken, so the log separates a failed result from a thrown
                        // error.
                        mRootView.hideLoading();
                        MyLog.d("handleSalerOrderList","doFailure");
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                        MyLog.d("handleSalerOrderList","doError");
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    public void editRemark(Map<String, String> params) {
        addSubscribe(editRemarkDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> editRemarkDisposable(Map<String, String> params) {
        // The remark edit uses the same threading as the list call: the model call runs on IO and
        // the callbacks run on the main thread, with success passed to the view's editRemark.
        return mModel.editRemarkParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.editRemark(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        // A failed edit, an error or the finally hook only hides the loading
                        // indicator. The view gets no editRemark call in those cases.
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
        super.onDestroy();
        // Clearing these fields after super.onDestroy means the presenter stops holding the
        // application, image loader, app manager and error handler once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
