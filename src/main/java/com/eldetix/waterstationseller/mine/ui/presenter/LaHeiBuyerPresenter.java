/*
 * Sends one request, laheiBuyer, which passes a caller-supplied parameter map to the model and
 * gives a successful result to the view's handleLaHeiBuyer. The request runs on an IO thread and
 * its callbacks arrive on the main thread. Its RrsBaseDisposeSubscriber hides the view's loading
 * indicator on failure, on error and in its finishing hook. The subscriber is registered with the
 * base presenter through addSubscribe, and onDestroy clears the injected references after base
 * teardown.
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
import com.eldetix.waterstationseller.mine.ui.contract.LaHeiBuyerContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LaHeiBuyerPresenter extends BasePresenter<LaHeiBuyerContract.Model, LaHeiBuyerContract.View> {
    /**
     * Model and view go to the base constructor, which makes them available as mModel and
     * mRootView. The other four dependencies go into this class's fields, declared just below
     * onDestroy.
     */
    @Inject
    public LaHeiBuyerPresenter(LaHeiBuyerContract.Model model, LaHeiBuyerContract.View rootView, RxErrorHandler handler
            , Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    /**
     * mApplication builds each subscriber and supplies the no-network text. All four references
     * are nulled in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    public void laheiBuyer(Map<String, String> map) {
        // Registers the subscriber returned by laheiBuyerDisposable. Because subscribeWith returns
        // its own argument, this is the live subscription, and disposing it cancels the request.
        addSubscribe(laheiBuyerDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> laheiBuyerDisposable(Map<String, String> map) {
        // The map goes to getLaHeiBuer unchanged. observeOn makes sure the view is called only
        // from main-thread callbacks.
        return mModel.getLaHeiBuer(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // With no network, only a toast is shown and the view is left untouched.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // The loading indicator is not hidden here; doFinally takes care of that.
                        mRootView.handleLaHeiBuyer(baseResultData);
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
