/*
 * Fetches a member's balance, income, profile info, personal message count and WeChat pay type for
 * a screen, each through the same pipeline. A public method asks the model for a Flowable, runs it
 * on the RxJava io scheduler, delivers results on the Android main thread and hands the resulting
 * subscriber to the base presenter's addSubscribe. Results go to a matching view callback, while
 * the failure and error hooks hide the view's loading indicator and a missing network shows a
 * string resource. The injected Application is shared by every subscriber and by the no-network
 * message, and onDestroy drops the held references.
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
import com.eldetix.waterstationseller.mine.ui.contract.MyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {
    /**
     * Injected dependencies kept for the presenter's lifetime; all four are set to null in
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Passed to every RrsBaseDisposeSubscriber and used to resolve the no-network string, so it
     * must be non-null whenever a request is started or reports no network.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyPresenter(MyContract.Model model, MyContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The base class receives the model and view; the request methods reach them through
        // mModel and mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 查询会员余额
     */
    public void getMemberBalance(String data) {
        // The request starts inside getMemberBalanceDisposable when subscribeWith runs; this
        // method only passes the resulting Disposable on to addSubscribe, so calling it twice
        // starts two independent requests.
        addSubscribe(getMemberBalanceDisposable(data));
    }

    private DisposableSubscriber<BaseResultData> getMemberBalanceDisposable(String data) {
        // subscribeOn moves the model call onto the io scheduler and observeOn moves every
        // callback to the main thread, which the view callbacks rely on; subscribeWith returns the
        // subscriber itself, which is a Disposable.
        return mModel.getMemberBalanceParams(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // The success hook forwards the whole BaseResultData to the view without
                        // hiding loading; hiding happens in doFailure, doError and doFinally.
                        mRootView.handleMemberBalance(data);
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doNoNet() {
                        // The no-network hook only shows the str_no_network message and leaves the
                        // loading indicator untouched.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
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
     * 查询会员收益
     */
    public void getMemberIncome(String data) {
        // Same flow as getMemberBalance, with the result routed to handleMemberIncome.
        addSubscribe(getMemberIncomeDisposable(data));
    }

    private DisposableSubscriber<BaseResultData> getMemberIncomeDisposable(String data) {
        // Same io and main-thread scheduling as the balance request.
        return mModel.getMemberIncome(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.handleMemberIncome(data);
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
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
     * 获取会员信息
     */
    public void getMemberInfo(String data) {
        // Same flow again; this variant also writes debug logs under the handleMemberInfo tag for
        // success, failure, error and completion.
        addSubscribe(getMemberInfoDisposable(data));
    }

    private DisposableSubscriber<BaseResultData> getMemberInfoDisposable(String data) {
        return mModel.getMemberInfo(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // Logs the response message before the view sees the data.
                        MyLog.d("handleMemberInfo",data.getMsg());
                        mRootView.handleMemberInfo(data);
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        mRootView.hideLoading();
                        MyLog.d("handleMemberInfo","doFailure");
                    }

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                        MyLog.d("handleMemberInfo","doError");
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }

                    // Overrides completion to add a log line; super.onComplete runs first so the
                    // base subscriber's own completion handling is kept.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        MyLog.d("handleMemberInfo","456");
                    }
                });
    }


    /**
     * 个人消息查询条数查询
     */
    public void personMsgCount(String data) {
        // Requests the personal message count; the result goes to the view's personMsgCount
        // callback.
        addSubscribe(personMsgCountDisposable(data));
    }

    private DisposableSubscriber<BaseResultData> personMsgCountDisposable(String data) {
        return mModel.personMsgCountParams(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.personMsgCount(data);
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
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
     * 微信支付类型
     */
    public void getWxPayType(Map<String, String> data) {
        // Takes a map of request parameters rather than a single string and passes it unchanged to
        // the model; the view's getWxPayType receives the response.
        addSubscribe(getWxPayTypeDisposable(data));
    }

    private DisposableSubscriber<BaseResultData> getWxPayTypeDisposable(Map<String, String> data) {
        return mModel.getWxPayType(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.getWxPayType(data);
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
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
        // The base teardown runs first, then the injected references are dropped so the presenter
        // no longer holds the Application, loader, handler or app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
