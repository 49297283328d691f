/*
 * Presenter for the recharge record list. getRechargeListRecord sends the caller's parameter map
 * to the model and passes the reply to the view's handleRechargeListRecord. The request runs on
 * the IO scheduler and its callbacks on the main thread, and the subscriber goes to addSubscribe.
 * onDestroy clears the injected references after the base teardown.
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
import com.eldetix.waterstationseller.mine.ui.contract.RechargeListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 充值记录页面presenter
 */
@ActivityScope
public class RechargeListPresenter extends BasePresenter<RechargeListContract.Model, RechargeListContract.View> {
    /**
     * Set by the constructor and cleared in onDestroy. mApplication builds the subscriber and
     * supplies the no-network text.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger calls this through RechargeListPresenter_Factory. Model and view go to BasePresenter,
     * which exposes them as mModel and mRootView.
     */
    @Inject
    public RechargeListPresenter(RechargeListContract.Model model, RechargeListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * 获取充值记录
     **/
    public void getRechargeListRecord(Map<String, String> params) {
        // Each call starts an independent request, and earlier ones are not cancelled here. Two
        // calls therefore give two separate handleRechargeListRecord callbacks, in whatever order
        // the replies finish.
        addSubscribe(getRechargeListRecordDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getRechargeListRecordDisposable(Map<String, String> params) {
        // The map is passed to the model unchanged. The model call runs on the IO pool, and every
        // callback below runs on the main thread so the view can update its list.
        return mModel.getRechargeList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // Shows a toast with the app's no-network string, without calling the
                        // view.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // The reply is passed whole to the view, which does any parsing.
                        mRootView.handleRechargeListRecord(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        // Failure and error only hide the loading indicator, with no message from
                        // the presenter.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        // Hides loading on every path through this hook, including success, where
                        // doSuccess does not.
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the injected references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
