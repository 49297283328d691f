/*
 * Sends the screen's five requests through the contract Model and reports each outcome to the
 * contract View: member balance, order creation, order payment, renewal and renewal payment. Each
 * public method builds an RxJava chain and hands the resulting subscriber to the base presenter's
 * addSubscribe. The chain runs the model call on the IO scheduler and delivers callbacks on the
 * Android main thread. On success the response data goes to a matching View method, while failure
 * and error only call hideLoading, and a missing network shows the no-network string through
 * UiUtils.makeText. onDestroy drops the references held here after the base class cleanup.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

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
import com.eldetix.waterstationseller.mvp.ui.contract.AddZuHaoOrderContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import retrofit2.http.QueryMap;

@ActivityScope
public class AddZuHaoOrderPresenter extends BasePresenter<AddZuHaoOrderContract.Model, AddZuHaoOrderContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Passed to every subscriber and used to resolve the no-network string, and cleared in
     * onDestroy.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by AddZuHaoOrderPresenter_Factory, which supplies all six arguments from its
     * providers.
     */
    @Inject
    public AddZuHaoOrderPresenter(AddZuHaoOrderContract.Model model, AddZuHaoOrderContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }
    //查询会员余额
    public void getBalance(String phone){

        // subscribeWith has already subscribed by the time this runs, so the request starts inside
        // getBalanceDisposable and addSubscribe only receives the live subscriber.
        addSubscribe(getBalanceDisposable(phone));
    }
    private DisposableSubscriber<BaseResultData> getBalanceDisposable(String phone) {
        // subscribeOn keeps the model call off the main thread, and observeOn brings the callbacks
        // back to the main thread because they touch the view.
        return mModel
                .getMemberBalanceParams(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // The balance response goes to the view unchanged, and loading is hidden
                        // by doFinally rather than here.
                        mRootView.handleMemberBalance(data);
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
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

    /**
     * The parameter map is passed unchanged to getGoodsOrderParams.
     */
    public void addZuhaoOrder(@QueryMap Map<String, String> map){

        addSubscribe(addZuhaoOrderDisposable(map));
    }
    private DisposableSubscriber<BaseResultData> addZuhaoOrderDisposable(Map<String, String> map) {
        return mModel
                .getGoodsOrderParams(map)
                .subscribeOn(Schedulers. io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string. str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // Logs the server message before the response is forwarded to the view.
                        MyLog.d("addGoodsOrder", data.getMsg());
                        mRootView.addGoodsOrder(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        MyLog.d("addGoodsOrder", "456");
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        mRootView.hideLoading();
                        MyLog.d("addGoodsOrder", "doFailure");
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                        MyLog.d("addGoodsOrder", "doError");
                    }

                    // This is left empty, unlike in getBalance and the two payment chains, so
                    // nothing in this chain hides loading after a successful creation.
                    @Override
                    protected void doFinally() {
                    }
                });
    }

    /**
     * The order is paid through payGoodsOrderParams, and a successful result goes to the view's
     * payGoodsOrder.
     */
    public void payZuhaoOrder(@QueryMap Map<String, String> map){

        addSubscribe(payZuhaoOrderDisposable(map));
    }
    private DisposableSubscriber<BaseResultData> payZuhaoOrderDisposable(Map<String, String> map) {
        return mModel
                .payGoodsOrderParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.payGoodsOrder(data);
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        // Both payment chains hide loading here as well as on failure and error.
                        mRootView.hideLoading();
                    }
                });
    }

    //续费
    public void renewalOrder(@QueryMap Map<String, String> map){

        addSubscribe(renewalOrderDisposable(map));
    }
    /**
     * This has the same shape as addZuhaoOrderDisposable: it calls renewalOrderParams, sends
     * success to the view's renewalOrder, and leaves doFinally empty, so this chain does not hide
     * loading on success.
     */
    private DisposableSubscriber<BaseResultData> renewalOrderDisposable(Map<String, String> map) {
        return mModel
                .renewalOrderParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.renewalOrder(data);
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                    }
                });
    }
    //支付续费
    public void payRenewal(@QueryMap Map<String, String> map){

        addSubscribe(payRenewalDisposable(map));
    }
    /**
     * Mirrors payZuhaoOrderDisposable, using the renewal-payment call and the view's payRenewal
     * handler.
     */
    private DisposableSubscriber<BaseResultData> payRenewalDisposable(Map<String, String> map) {
        return mModel
                .payRenewalParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.payRenewal(data);
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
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


    /**
     * The base cleanup runs first through super, and then the four references are dropped so the
     * destroyed presenter no longer holds the Application, AppManager, ImageLoader or error
     * handler.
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
