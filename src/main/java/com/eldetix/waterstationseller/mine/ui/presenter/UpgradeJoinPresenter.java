/*
 * Activity-scoped presenter that makes one request: it passes a parameter map to the model's
 * getContactWayParams and delivers the result to the view's getContactWay. The request runs on the
 * IO scheduler and reports on the main thread through an RrsBaseDisposeSubscriber that is
 * registered with addSubscribe. The no-network case shows a toast, and the failure, error and
 * finally hooks hide the loader. The injected references are dropped in onDestroy.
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
import com.eldetix.waterstationseller.mine.ui.contract.UpgradeJoinContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UpgradeJoinPresenter extends BasePresenter<UpgradeJoinContract.Model, UpgradeJoinContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public UpgradeJoinPresenter(UpgradeJoinContract.Model model, UpgradeJoinContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Builds the contact-way subscriber and registers it with the base presenter; the method
     * returns at once and the result arrives asynchronously.
     */
    public void getContactWay(Map<String, String> map){
        addSubscribe(getContactWayDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> getContactWayDisposable(Map<String, String> map) {
        // The model call runs on the IO scheduler and callbacks come back on the main thread,
        // because the hooks below touch the view and show toasts.
        return mModel.getContactWayParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // The no-network message comes from a string resource through
                        // mApplication; this hook itself does not hide the loader.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData t) {
                        // On success the result is only forwarded, with no hideLoading here.
                        mRootView.getContactWay(t);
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

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four references are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
