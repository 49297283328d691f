/*
 * Presenter for an account revenue screen that loads total revenue data and submits remark edits,
 * each from a map of string request parameters. Both public methods build an RxJava chain from the
 * contract model that runs on the IO scheduler, delivers on the Android main thread and is
 * registered through addSubscribe. The subscriber passes successful data to a view handler, toasts
 * on its no-network hook and hides the loading indicator on failure, error and finish. Unlike the
 * account manager presenter, no pull-to-refresh flag is taken, so subscribers are built with the
 * application alone.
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
import com.eldetix.waterstationseller.mine.ui.contract.AccountTotalRevenueContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AccountTotalRevenuePresenter extends BasePresenter<AccountTotalRevenueContract.Model, AccountTotalRevenueContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Context for each subscriber and source of the no-network message; it is null after
     * onDestroy.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AccountTotalRevenuePresenter(AccountTotalRevenueContract.Model model, AccountTotalRevenueContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 账户总收益
     */
    public void getAccountTotalRevenue(Map<String,String> map){
        // Registering with the base presenter lets its destroy step dispose this request along
        // with the others.
        addSubscribe(getAccountTotalRevenueDisposable(map));
    }
    private DisposableSubscriber<BaseResultData> getAccountTotalRevenueDisposable(Map<String,String> map){
        // Work runs on the IO scheduler and the callbacks run on the main thread, where the view
        // methods are called.
        return mModel.getAccountTotalRevenueParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication){
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData result) {
                        // The result is passed to the view as received; any reading of its content
                        // is left to the view.
                        mRootView.handleAccountTotalRevenue(result);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData o) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        // Closing hook, so the loading indicator is hidden on every path that
                        // reaches it, including success.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 编辑备注
     */
    public void editRemark(Map<String,String> map){
        addSubscribe(editRemarkDisposable(map));
    }
    private DisposableSubscriber<BaseResultData> editRemarkDisposable(Map<String,String> map){
        // Same chain shape as the revenue query; only the model call and the view callback differ.
        return mModel.editRemarkParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication){
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData result) {
                        // The edit result goes to the view's editRemark handler.
                        mRootView.editRemark(result);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData o) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable throwable) {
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
        // Base cleanup runs before the fields are cleared, so it still sees a fully set presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
