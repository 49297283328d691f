/*
 * Sends four buyer- and order-related requests to the model and routes each response to a matching
 * view callback. Each public method builds a subscriber for the model's Flowable, with the call on
 * the io scheduler and the callbacks on the main thread. It hands that subscriber to the base
 * presenter's addSubscribe. Three requests use the RrsBaseDisposeSubscriber hooks: doSuccess
 * forwards the result to the view, doNoNet shows the str_no_network text, and the failure, error
 * and finally hooks hide loading. getCheckSaleNum instead uses a plain DisposableSubscriber and
 * checks connectivity only on completion. onDestroy clears the injected references after the base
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
import com.eldetix.waterstationseller.mine.ui.contract.BuyernumsContract;
import com.eldetix.waterstationseller.utils.NetUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BuyernumsPresenter extends BasePresenter<BuyernumsContract.Model, BuyernumsContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    /**
     * mApplication supplies the context for RrsBaseDisposeSubscriber, the string lookups and the
     * connectivity check, so those callbacks read it when they run.
     */
    private Application mApplication;


    @Inject
    public BuyernumsPresenter(BuyernumsContract.Model model, BuyernumsContract.View rootView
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
     * user_id is passed straight to the model with no null or empty check here.
     */
    public void getBuyernums(String user_id) {
        addSubscribe(getBuyernumsDisposable(user_id));
    }

    private DisposableSubscriber<BaseResultData> getBuyernumsDisposable(String user_id) {
        // The model call runs on the io scheduler, while every hook below runs on the main thread,
        // which lets the hooks call mRootView and UiUtils directly.
        return mModel.getBuyernums(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // Only the no-network text is shown; this hook does not hide loading.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData successResultData) {
                        // The view receives the whole BaseResultData rather than an extracted
                        // field, so handleBuyernumst interprets its content.
                        mRootView.handleBuyernumst(successResultData);
                    }

                    @Override
                    public void onComplete() {
                        // Overridden only to call super, so completion behaves exactly as in the
                        // base subscriber.
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        // Failure hides loading without reading the result or showing any message.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable e) {
                        // The throwable is ignored; only the loading indicator is cleared.
                        mRootView.hideLoading();


                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * The map is forwarded unchanged as the request parameters.
     */
    public void getPropsOrder(Map<String, String> map) {
        addSubscribe(getPropsOrderDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> getPropsOrderDisposable(Map<String, String> map) {

        // Same wiring as getBuyernumsDisposable; only the model method and the success callback,
        // handlePropsOrder, differ.
        return mModel.getPropsOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData successResultData) {
                        mRootView.handlePropsOrder(successResultData);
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
     * The map is forwarded unchanged to payPropsOrder on the model.
     */
    public void payPropsOrder(Map<String, String> map) {

        addSubscribe(payPropsOrderDisposable(map));
    }


    private DisposableSubscriber<BaseResultData> payPropsOrderDisposable(Map<String, String> map) {

        // Same hook layout as the other RrsBaseDisposeSubscriber requests; the success result goes
        // to handlePayOrder.
        return mModel.payPropsOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData successResultData) {
                        mRootView.handlePayOrder(successResultData);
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
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }


    public void getCheckSaleNum(Map<String,String> map){
        addSubscribe(getCheckSaleNumDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> getCheckSaleNumDisposable(Map<String, String> map) {
        // Unlike the other three requests, this uses a plain DisposableSubscriber, so there are no
        // doNoNet, doFailure or doFinally hooks; only onNext, onError and onComplete apply.
        return mModel.getCheckSaleNumParams(map).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<BaseResultData>() {
                    @Override
                    public void onNext(BaseResultData baseResultData) {
                        // Each emitted item goes to the view's getCheckSaleNum.
                        mRootView.getCheckSaleNum(baseResultData);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors only hide loading and show no message. Under the RxJava contract
                        // onComplete does not follow onError, so the connectivity check below is
                        // skipped on error.
                        mRootView.hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                        // Connectivity is checked only after a successful completion, through
                        // NetUtils on mApplication, and the text appears only if the device is
                        // offline at that moment.
                        if (!NetUtils.isConnected(mApplication)) {
                            UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                        }

                    }
                });
    }




    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
