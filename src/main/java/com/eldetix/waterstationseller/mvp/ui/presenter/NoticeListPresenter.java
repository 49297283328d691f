/*
 * Fetches the notice list for a token through the model and passes a successful result to the
 * view's getNoticeMsg. The token is handed to the model as given. The request runs on an RxJava IO
 * thread and its callbacks on the Android main thread, so the view is only touched from the UI
 * thread. Failure, error and the final hook all hide the loading indicator, and onDestroy drops
 * the injected helpers after the base class's teardown.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mvp.ui.contract.NoticeListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 类描述：[公告列表]
 * <p>
 * One request per call; the notice list reaches the view untouched through getNoticeMsg.
 */
@ActivityScope
public class NoticeListPresenter extends BasePresenter<NoticeListContract.Model, NoticeListContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Gives each subscriber its context and supplies the no-network text; null after onDestroy.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds this through NoticeListPresenter_Factory, which passes the arguments in this
     * order.
     */
    @Inject
    public NoticeListPresenter(NoticeListContract.Model model, NoticeListContract.View rootView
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

    //获取公告
    public void getNoticeDs(String token) {
        // The subscriber is already running when it is registered with the base class here.
        addSubscribe(getNoticeDisposable(token));
    }

    private DisposableSubscriber<BaseResultData> getNoticeDisposable(String token) {
        // IO thread for the request, main thread for the callbacks, because the callbacks call
        // into the view.
        return mModel.getNotice(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // No-network case only shows a toast; loading is hidden in other hooks,
                        // not here.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // Success does not hide loading in this hook.
                        mRootView.getNoticeMsg(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        // Failure and error hide loading, and doFinally hides it again, so one
                        // request may call hideLoading twice depending on the base subscriber's
                        // order.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy so the base class finishes first; the presenter keeps
        // none of these helpers afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
