/*
 * Presenter for a screen that searches a merchant's goods and changes them: listing status, goods
 * status, password, remark and deletion. Each public method takes a map of request parameters and
 * passes it unchanged to the matching model call. It then hands the resulting subscriber to
 * addSubscribe from BasePresenter. Every request runs on the RxJava IO scheduler and reports back
 * on the Android main thread, so the view callbacks can touch the UI directly. Every pipeline
 * shares one subscriber shape: a no-network toast, a view callback on success, and hideLoading on
 * failure, error and finally.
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
import com.eldetix.waterstationseller.mine.ui.contract.SearchUpperAndLowerContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchUpperAndLowerPresenter extends BasePresenter<SearchUpperAndLowerContract.Model, SearchUpperAndLowerContract.View> {
    /**
     * Held from injection and set to null in onDestroy; of these four, only mApplication is read
     * by the request code, for the subscriber base and for the toast string.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view go to BasePresenter, which exposes them to the pipelines below as mModel and
     * mRootView.
     */
    @Inject
    public SearchUpperAndLowerPresenter(SearchUpperAndLowerContract.Model model, SearchUpperAndLowerContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

//上下架商品
    public void getPersonalAccountAudit(Map<String, String> map) {
        addSubscribe(getPersonalAccountAuditDisposable(map));
    }

    /**
     * subscribeWith returns the same subscriber it subscribes, which is why this method can return
     * it for addSubscribe to keep.
     */
    private DisposableSubscriber<BaseResultData> getPersonalAccountAuditDisposable(Map<String, String> map) {
        return mModel.getPersonalAccountAuditParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        // Only a toast is shown on this path; the view's loading state is cleared
                        // only through the failure, error and finally callbacks.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // The whole BaseResultData goes to the view unchanged, so the view decides
                        // how to read its status and data.
                        mRootView.handlePersonalAccountAudit(baseResultData);
                    }

                    @Override
                    public void onComplete() {
                        // Overridden only to call super, so the base class's completion handling
                        // still runs.
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData baseResultData) {
                        // Failure and error both clear the loading indicator without passing
                        // anything to the view, so the view learns of a failed request only
                        // through the missing success callback.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        // doFinally also hides loading, so hideLoading can run twice for one
                        // failed request and must tolerate repeated calls.
                        mRootView.hideLoading();
                    }
                });
    }

//商品下加价
    public void updateGoodsStatus(Map<String, String> map) {
        addSubscribe(updateGoodsStatusDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> updateGoodsStatusDisposable(Map<String, String> map) {
        // The Rx pipeline is built anew on every call, so two quick calls send two independent
        // requests and can return in either order.
        return mModel.getUpdateGoodsStatusParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.updateGoodsStatus(baseResultData);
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
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    //编辑密码
    public void editGoodsPassword(Map<String, String> map) {
        // The public name and the private builder name differ (editGoodsPassword and
        // updateGoodsPassword); both refer to the model's editGoodPassword request.
        addSubscribe(updateGoodsPassword(map));
    }
    private DisposableSubscriber<BaseResultData> updateGoodsPassword(Map<String, String> map) {
        return mModel.editGoodPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // The view method name handleGoodPassowrd must match the contract exactly
                        // as spelled.
                        mRootView.handleGoodPassowrd(baseResultData);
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
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

//删除上下加家（下架加价商品）
    public void delMyGood(Map<String, String> map) {
        // Deletion follows the same request, thread and callback pattern; success goes to the
        // view's delMyGood with the raw result.
        addSubscribe(delMyGoodDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> delMyGoodDisposable(Map<String, String> map) {
        return mModel.getdelGoodParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.delMyGood(baseResultData);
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
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }
    //编辑备注
    public void editRemark(Map<String, String> map) {
        // Remark edits use the model's editRemarkParams request and report success through the
        // view's editRemark.
        addSubscribe(editRemarkDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> editRemarkDisposable(Map<String, String> map) {
        return mModel.editRemarkParams(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.editRemark(baseResultData);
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
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

//搜索商户上下加价币
    public void searchGoods(Map<String, String> map) {
        // Search results arrive in the same BaseResultData wrapper; the view's handleSearchGoods
        // receives them without any filtering here.
        addSubscribe(getSearchGoods(map));
    }

    private DisposableSubscriber<BaseResultData> getSearchGoods(Map<String, String> map) {
        return mModel.searchGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.handleSearchGoods(baseResultData);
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
                    protected void doError(Throwable throwable) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }
    /**
     * super.onDestroy runs first so the base presenter's teardown happens before the injected
     * references are cleared.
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
