/*
 * Presenter for a screen that loads yesterday's revenue and edits a remark, each request taking a
 * caller-built map of string parameters. Each public method builds a subscription in a private
 * helper and registers it through addSubscribe. The helper runs the model call on the IO scheduler
 * and handles the outcome on the Android main thread. There, RrsBaseDisposeSubscriber hooks show a
 * no-network toast, pass a successful BaseResultData to the view, and call hideLoading on failure,
 * error and finally. onDestroy releases the injected references after the base teardown.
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
import com.eldetix.waterstationseller.mine.ui.contract.YesterdayRevenueContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class YesterdayRevenuePresenter extends BasePresenter<YesterdayRevenueContract.Model, YesterdayRevenueContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Serves as the context for each RrsBaseDisposeSubscriber and as the source of the no-network
     * string.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Called by YesterdayRevenuePresenter_Factory.get(); model and view go to the base class,
     * which exposes them as mModel and mRootView.
     */
    @Inject
    public YesterdayRevenuePresenter(YesterdayRevenueContract.Model model, YesterdayRevenueContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * params go to the model as given; repeated calls are not merged or cancelled here, so each
     * one produces its own view callback.
     */
    public void getYesterdayRevenue(Map<String, String> params) {
        addSubscribe(getYesterdayRevenueDisposable(params));
    }

    /**
     * subscribeWith returns the subscriber itself, which is the disposable passed to addSubscribe.
     */
    private DisposableSubscriber<BaseResultData> getYesterdayRevenueDisposable(Map<String, String> params) {
        return mModel.getYesterdayRevenueParams(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // Shows a toast only; the loading indicator is left to the other hooks.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // The view gets the whole result and interprets it; this hook does not
                        // hide the loading indicator.
                        mRootView.handleYesterdayRevenue(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        // Adds nothing to the base subscriber's completion handling.
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        // A failed result is not forwarded, so the view is only told to hide its
                        // loading indicator.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        // May run after doFailure or doError has already hidden the indicator, so
                        // a repeated hideLoading call has to be harmless.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Same flow as getYesterdayRevenue; the success result goes to the view's editRemark.
     */
    public void editRemark(Map<String, String> params) {
        addSubscribe(editRemarkDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> editRemarkDisposable(Map<String, String> params) {
        // Differs from the revenue subscriber only in the model call and the success callback.
        return mModel.editRemarkParams(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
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
     * Runs the base teardown first, then drops the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
