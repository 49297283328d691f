/*
 * Queries and deletes collection entries through the model, each request running on the io
 * scheduler with results delivered on the main thread and its Disposable registered via
 * addSubscribe. The query uses RrsBaseDisposeSubscriber hooks like the other presenters. The
 * delete uses a plain DisposableSubscriber, so it has no separate no-network branch and hides
 * loading from onError or onComplete. onDestroy releases the injected references.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mine.ui.contract.NumOwnerCollectionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NumOwnerCollectionPresenter extends BasePresenter<NumOwnerCollectionContract.Model, NumOwnerCollectionContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NumOwnerCollectionPresenter(NumOwnerCollectionContract.Model model, NumOwnerCollectionContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 查询我的收藏
     */
    public void getNumOwnerCollection(Map<String, String> data) {
        // The request starts when the subscriber is built; the parameter map reaches the model
        // unchanged and the list response goes to handleNumOwnerCollection.
        addSubscribe(getNumOwnerCollectionDisposable(data));
    }

    private DisposableSubscriber<BaseResultData> getNumOwnerCollectionDisposable(Map<String, String> data) {
        return mModel.getNumOwnerCollectionParams(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doSuccess(BaseResultData data) {
                        mRootView.handleNumOwnerCollection(data);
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
                        // The query's loading indicator is hidden here and in doFailure and
                        // doError, but not in doSuccess or doNoNet.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 删除收藏
     */
    public void numOwnerDeleteCollection(Map<String, String> map) {
        // Deletion request; the response reaches handleNumOwnerDeleteCollection through onNext.
        addSubscribe(numOwnerDeleteCollectionDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> numOwnerDeleteCollectionDisposable(Map<String, String> map) {
        return mModel.numOwnerDeleteCollection(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<BaseResultData>() {

                    @Override
                    public void onNext(BaseResultData data) {
                        // onNext does not hide loading; that is left to onError or onComplete,
                        // exactly one of which ends a Flowable stream that terminates.
                        mRootView.handleNumOwnerDeleteCollection(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Logging is skipped when the throwable or its message is null or empty,
                        // so a Throwable built with no message logs nothing; TextUtils.isEmpty
                        // treats null as empty.
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            MyLog.d("numOwnerDelete", t.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Completion hides loading and writes a fixed debug marker under the
                        // numOwnerDelete tag.
                        mRootView.hideLoading();
                        MyLog.d("numOwnerDelete", "456");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
