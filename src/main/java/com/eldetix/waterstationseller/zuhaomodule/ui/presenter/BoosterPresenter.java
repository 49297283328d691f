/*
 * Fetches booster data for one screen. The view passes a parameter map, and the model turns it
 * into a reactive stream that runs on the IO scheduler. Results come back on the Android main
 * thread, where the success result goes to the view and the other outcomes hide the loading
 * indicator. Each subscription is registered with the base presenter through addSubscribe.
 * onDestroy lets the base class tear down first and then drops the injected helpers.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.BoosterContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Pairs one booster view with its model through the contract interfaces; mModel and mRootView are
 * inherited from BasePresenter.
 */
@ActivityScope
public class BoosterPresenter extends BasePresenter<BoosterContract.Model, BoosterContract.View> {
    /**
     * mApplication supplies the no-network string and the subscriber's constructor argument; all
     * four fields are set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BoosterPresenter(BoosterContract.Model model, BoosterContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * Each call starts a separate request with its own subscriber, and nothing here cancels an
     * earlier one.
     */
    public void getBoosterData(Map<String, String> p) {
        addSubscribe(getBoosterListDisposable(p));
    }

    /**
     * The map goes to the model unchanged. subscribeOn moves the model's work off the main thread,
     * and observeOn brings the callbacks back to it so the view can update UI. subscribeWith
     * returns the subscriber itself, which is the disposable that gets stored.
     */
    private DisposableSubscriber<BaseResultData> getBoosterListDisposable(Map<String, String> p) {
        return mModel.getBoosterParams(p).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    // RrsBaseDisposeSubscriber decides which hook runs; here a missing network
                    // only shows a short text from the app's string resources.
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    // The whole BaseResultData goes to the view's handleBoosters without being
                    // inspected here.
                    @Override
                    protected void doSuccess(BaseResultData bean) {
                        mRootView.handleBoosters(bean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    // Failure and error only hide the loading indicator; this class shows no
                    // message for them.
                    @Override
                    protected void doFailure(BaseResultData bean) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                    }

                    // hideLoading is also called from the failure and error hooks, so one request
                    // can reach it from more than one place.
                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * super.onDestroy runs before the fields are cleared, so the base cleanup still sees a fully
     * built presenter.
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
