/*
 * Presenter for the recharge screen. It creates a recharge order, requests WeChat and Alipay
 * recharge data, and runs a WeChat pay request, with each reply routed to its own view callback.
 * Every public method builds the same RxJava chain: the model call on the IO scheduler, callbacks
 * on the main thread, and the subscriber handed to addSubscribe. The three payment chains also
 * write MyLog debug lines on success, completion, failure and error. The presenter keeps no state
 * between calls, so any order between them, such as creating an order before paying, is set by its
 * caller.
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
import com.eldetix.waterstationseller.mine.ui.contract.RechargeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 充值页面presenter
 */
@ActivityScope
public class RechargePresenter extends BasePresenter<RechargeContract.Model, RechargeContract.View> {
    /**
     * Set by the constructor and cleared in onDestroy. mApplication builds each subscriber and
     * supplies the no-network text.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger calls this through its factory. Model and view go to BasePresenter, and the methods
     * below reach them as mModel and mRootView.
     */
    @Inject
    public RechargePresenter(RechargeContract.Model model, RechargeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * 充值生成充值订单
     **/
    public void getRechargeOrder(Map<String, String> params) {
        // Creates a recharge order from the caller's parameters, and the reply arrives later at
        // handleRechargeOrder.
        addSubscribe(getBanlanceRecordDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getBanlanceRecordDisposable(Map<String, String> params) {
        // Calls the model's addRechargeOrder on the IO pool and delivers the callbacks on the main
        // thread.
        return mModel.addRechargeOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // Shows a toast with the no-network string, without calling the view.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // The order reply is passed whole to the view, and loading is hidden in
                        // doFinally rather than here.
                        mRootView.handleRechargeOrder(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        // Failure and error only hide the loading indicator.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        // Also covers the success path, where doSuccess does not hide loading.
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * 微信充值
     **/
    public void getWxRecharge(Map<String, String> params) {
        // WeChat recharge request, with the same chain shape as getRechargeOrder plus debug
        // logging.
        addSubscribe(getWxRechargeDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getWxRechargeDisposable(Map<String, String> params) {
        // The parameter map goes to the model unchanged. Callbacks run on the main thread.
        return mModel.addWxRecharge(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // The reply's message is logged before the view gets it. Because
                        // data.getMsg() is called here, the reply must be non-null when doSuccess
                        // runs.
                        MyLog.d("handleWxRecharge", data.getMsg());
                        mRootView.handleWxRecharge(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Logs a fixed marker after the base completion has run.
                        MyLog.d("handleWxRecharge", "456");
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        // Hides loading first, then logs which path was taken, so the log shows
                        // failure separately from error.
                        mRootView.hideLoading();
                        MyLog.d("handleWxRecharge", "doFailure");
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                        MyLog.d("handleWxRecharge", "doError");
                    }

                    @Override
                    protected void doFinally() {
                        // Hides loading on the success path as well.
                        mRootView.hideLoading();
                    }
                });
    }


    /***
     * 支付宝充值
     **/
    public void getAlipayRecharge(Map<String, String> params) {
        // Alipay recharge request, which follows the WeChat recharge flow with its own model call,
        // view callback and log tag.
        addSubscribe(getAlipayRechargeDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getAlipayRechargeDisposable(Map<String, String> params) {
        // The map is passed to addAlipayRecharge unchanged. Callbacks come back on the main
        // thread.
        return mModel.addAlipayRecharge(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // Logs the reply's message under the Alipay tag, which needs data to be
                        // non-null, then hands the reply to handleAlipayRecharge.
                        MyLog.d("handleAlipayRecharge", data.getMsg());
                        mRootView.handleAlipayRecharge(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        MyLog.d("handleAlipayRecharge", "456");
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        // Hides loading, then logs the failure under the Alipay tag.
                        mRootView.hideLoading();
                        MyLog.d("handleAlipayRecharge", "doFailure");
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                        MyLog.d("handleAlipayRecharge", "doError");
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * 微信支付请求
     **/
    public void getWxPayHttp(Map<String, String> params) {
        // WeChat pay request, which goes through the model's getWxHttpMain.
        addSubscribe(getWxPayHttpDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getWxPayHttpDisposable(Map<String, String> params) {
        // Same chain as the recharge calls: the model call on the IO pool, callbacks on the main
        // thread.
        return mModel.getWxHttpMain(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // Logs the reply's message, then passes the reply to the view method
                        // getWxHttpMain, which shares its name with the model call that produced
                        // it.
                        MyLog.d("getWxPayHttpDisposable", data.getMsg());
                        mRootView.getWxHttpMain(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        MyLog.d("getWxPayHttpDisposable", "456");
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        // Hides loading and logs the failure under this method's tag.
                        mRootView.hideLoading();
                        MyLog.d("getWxPayHttpDisposable", "doFailure");
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                        MyLog.d("getWxPayHttpDisposable", "doError");
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
