/*
 * Runs the refund-management request for an activity-scoped screen and hands the result back to
 * its view. getRefundManage wraps the model's stream in a subscriber and registers it with
 * addSubscribe, so the base presenter tracks the work. The request runs on an IO thread and its
 * callbacks arrive on the main thread: success goes to handleRefundManage, and the failure, error
 * and finally hooks hide the loading indicator. onDestroy releases the injected references after
 * the base teardown has run.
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
import com.eldetix.waterstationseller.mine.ui.contract.RefundManageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RefundManagePresenter extends BasePresenter<RefundManageContract.Model, RefundManageContract.View> {


    private RxErrorHandler mErrorHandler;

    private Application mApplication;

    private ImageLoader mImageLoader;

    private AppManager mAppManager;

    /**
     * The model and view go to BasePresenter, which exposes them as mModel and mRootView. The
     * other four collaborators stay in fields until onDestroy clears them.
     */
    @Inject
    public RefundManagePresenter(RefundManageContract.Model model, RefundManageContract.View rootView
            , RxErrorHandler handler, Application application,
                                         ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getRefundManage(Map<String, String> params) {
        addSubscribe(getRefundManageDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getRefundManageDisposable(Map<String, String> params) {
        // subscribeOn moves the model call onto the IO scheduler, and observeOn brings every
        // callback below back to the Android main thread, where the view methods are invoked.
        return mModel.getRefundManageParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // With no network the user only sees a toast built from the no-network
                        // string resource. The view is not notified here, and hideLoading is not
                        // called from this hook.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.handleRefundManage(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        // doFailure, doError and doFinally all call hideLoading, so the loading
                        // indicator is cleared on a failed result, on a thrown error and in the
                        // finally hook alike.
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
        // Clearing these references after the base teardown means the presenter no longer holds
        // the application, image loader, app manager or error handler once the screen is
        // destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
