/*
 * Issues four model calls for one screen: an upload token, refund details, a refund status change
 * and a cancellation. Each is built the same way: the model returns a Flowable of BaseResultData,
 * which is subscribed on an io thread, observed on the main thread and registered through
 * addSubscribe. Success hands the entity unchanged to one view callback. Failure, error and,
 * except for the token request, doFinally call hideLoading, while no network shows a toast.
 * Requests rely on mApplication, so they must start before onDestroy nulls it.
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
import com.eldetix.waterstationseller.mine.ui.contract.ExamineRefundContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 审核退款
 * <p>
 * ================================================
 */
@ActivityScope
public class ExamineRefundPresenter extends BasePresenter<ExamineRefundContract.Model, ExamineRefundContract.View> {

    /**
     * Set by the injected constructor and cleared in onDestroy; mApplication builds each
     * subscriber and supplies the no-network text.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Constructed by ExamineRefundPresenter_Factory; super receives model and view, which the
     * request code reaches as mModel and mRootView.
     */
    @Inject
    public ExamineRefundPresenter(ExamineRefundContract.Model model, ExamineRefundContract.View rootView, RxErrorHandler handler,
                                  Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The token string goes to the model unchanged, and the result is delivered to the view's
     * handleQiNiu.
     */
    public void getQiNiuToken(String token) {
        // Starting the subscriber and registering it happen in one step, since subscribeWith
        // subscribes immediately.
        addSubscribe(getQiNiuTokenDisposable(token));
    }

    private DisposableSubscriber<BaseResultData> getQiNiuTokenDisposable(String token) {
        // The io scheduler keeps the model call off the main thread, and observeOn returns results
        // to the main thread so view calls and toasts are made there.
        return  mModel.getQiNiuToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // The no-network path only shows a toast and leaves the loading state as
                        // it is.
                        UiUtils.makeText((mApplication.getString(R.string.str_no_network)));
                    }

                    @Override
                    protected void doSuccess(BaseResultData entity) {
                        mRootView.handleQiNiu(entity);
                    }

                    @Override
                    public void onComplete() {
                        // Overrides onComplete only to call the base version, so completion
                        // handling is entirely RrsBaseDisposeSubscriber's.
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData entity) {
                        // A response routed to doFailure rather than doSuccess only clears
                        // loading; the view gets no callback and no message here.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable error) {
                        mRootView.hideLoading();
                    }

                    // Empty, so for the token request the loading state is cleared only on failure
                    // or error; after handleQiNiu, hiding it falls to the view.
                    @Override
                    protected void doFinally() {

                    }
                });
    }
    /**
     * The map is passed unchanged to getRefundInfoParams on the model, and the response goes to
     * the view's getRefundInfo, a result callback despite its name.
     */
    public void getRefundInfo(Map<String,String> params) {
        addSubscribe(getRefundInfoDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> getRefundInfoDisposable(Map<String,String> params) {
        return  mModel.getRefundInfoParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText((mApplication.getString(R.string.str_no_network)));
                    }

                    @Override
                    protected void doSuccess(BaseResultData entity) {
                        mRootView.getRefundInfo(entity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData entity) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable error) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        // hideLoading also runs in doFailure and doError, so if doFinally follows
                        // them the view receives it twice for one failed request and should
                        // tolerate that.
                        mRootView.hideLoading();
                    }
                });
    }
    /**
     * Sends the map through editRefundStatusParams and passes the response to the view method with
     * the same name as this one.
     */
    public void editRefundStatus(Map<String,String> params) {
        addSubscribe(editRefundStatusDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> editRefundStatusDisposable(Map<String,String> params) {
        return  mModel.editRefundStatusParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText((mApplication.getString(R.string.str_no_network)));
                    }

                    @Override
                    protected void doSuccess(BaseResultData entity) {
                        mRootView.editRefundStatus(entity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData entity) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable error) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }
    /**
     * Forwards the map to cancelRefundParams; the result goes to handlecancelRefund, spelled with
     * a lower-case c on the view.
     */
    public void cancelRefund(Map<String,String> params) {
        addSubscribe(cancelRefundDisposable(params));
    }

    private DisposableSubscriber<BaseResultData> cancelRefundDisposable(Map<String,String> params) {
        return  mModel.cancelRefundParams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText((mApplication.getString(R.string.str_no_network)));
                    }

                    @Override
                    protected void doSuccess(BaseResultData entity) {
                        mRootView.handlecancelRefund(entity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData entity) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable error) {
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
        // After the base class's own teardown, the four injected references are dropped; any
        // request started later would build its subscriber with a null Application.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
