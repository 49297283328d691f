/*
 * Presenter for a screen that makes one request: the model's getGameInfobyIdParams with a
 * caller-supplied string map, whose result goes to the view's handleGameInfobyId. The chain
 * subscribes on the IO scheduler, delivers on the Android main thread, and its subscriber is
 * registered through addSubscribe. Failure, error and finally paths hide loading. onDestroy clears
 * the references after the base cleanup.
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
import com.eldetix.waterstationseller.mine.ui.contract.EditIssueContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class EditIssuePresenter extends BasePresenter<EditIssueContract.Model, EditIssueContract.View> {
    private RxErrorHandler mErrorHandler;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public EditIssuePresenter(EditIssueContract.Model model, EditIssueContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Returns at once; the outcome reaches the view through the callbacks below.
     */
    public void getGameInfobyId(Map<String, String> queryMap) {
        addSubscribe(getGameInfobyIdDisposable(queryMap));
    }

    private DisposableSubscriber<BaseResultData> getGameInfobyIdDisposable(Map<String, String> queryMap) {
        // The map is forwarded unchanged, and the chain is subscribed as soon as subscribeWith
        // returns.
        return mModel.getGameInfobyIdParams(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {

                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData result) {
                        // Delivered on the main thread because of observeOn.
                        mRootView.handleGameInfobyId(result);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData result) {
                        // hideLoading may run both here and in doFinally, so the view must
                        // tolerate repeated calls.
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
        // Base cleanup first, then the injected references are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
