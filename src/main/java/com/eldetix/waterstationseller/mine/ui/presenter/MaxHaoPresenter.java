/*
 * Issues two requests, getVipList and gotoApplyVip. Each sends a caller-supplied map to its model
 * method, addVipList or addApplyVip, and passes a successful result to the view method of the same
 * name. Both run on an IO thread, deliver callbacks on the main thread, and hide the view's
 * loading indicator on failure, on error and in the finishing hook. Each subscriber is registered
 * separately through addSubscribe, so nothing here stops both requests from being in flight at
 * once. onDestroy clears the injected references after base teardown.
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
import com.eldetix.waterstationseller.mine.ui.contract.MaxHaoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MaxHaoPresenter extends BasePresenter<MaxHaoContract.Model, MaxHaoContract.View> {
    /**
     * The base constructor stores model and rootView for use as mModel and mRootView. The
     * remaining dependencies are kept in the fields declared below onDestroy.
     */
    @Inject
    public MaxHaoPresenter(MaxHaoContract.Model model, MaxHaoContract.View rootView, RxErrorHandler handler
            , Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four references are dropped so the presenter stops
        // holding the Application.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * mApplication is read by both subscribers, to construct them and to load the no-network
     * string.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    public void getVipList(Map<String, String> map) {
        // subscribeWith returns the subscriber it was given, so registering that return value ties
        // this exact request to the base presenter's subscription handling.
        addSubscribe(getVipListDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> getVipListDisposable(Map<String, String> map) {
        // The map reaches addVipList unchanged. subscribeOn and observeOn keep the network work
        // off the main thread while bringing the view callbacks back onto it.
        return mModel.addVipList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // With no network, only a toast is shown; this hook does not call the
                        // view.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // The result goes to the view's getVipList. Hiding the loading indicator
                        // is left to doFinally.
                        mRootView.getVipList(baseResultData);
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
                        // Failure, error and this finishing hook all call hideLoading, so the
                        // indicator is also cleared on both failure paths.
                        mRootView.hideLoading();
                    }
                });
    }

    public void gotoApplyVip(Map<String, String> map) {
        // This request is independent of getVipList and gets its own subscriber, registered the
        // same way.
        addSubscribe(gotoApplyVipDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> gotoApplyVipDisposable(Map<String, String> map) {
        // Same pipeline as getVipList. The only differences are the addApplyVip model call and the
        // view method gotoApplyVip that receives the result.
        return mModel.addApplyVip(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.gotoApplyVip(baseResultData);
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
}
