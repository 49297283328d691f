/*
 * Fetches filter details for a details screen through the model's getScreenParams and hands the
 * result to the view. getScreenDetails builds an RxJava subscription that does the request on the
 * IO scheduler and delivers on the main thread. It then passes the RrsBaseDisposeSubscriber to
 * addSubscribe. Success forwards the data to the view's getScreen; the failure, error and
 * doFinally hooks hide the loading state, and a lack of network shows a toast.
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
import com.eldetix.waterstationseller.mvp.ui.contract.SearchDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import retrofit2.http.QueryMap;

@ActivityScope
public class SearchDetailsPresenter extends BasePresenter<SearchDetailsContract.Model, SearchDetailsContract.View> {
    /**
     * Of the four injected helpers, only mApplication is read: it is the subscriber's context and
     * resolves the no-network string.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SearchDetailsPresenter(SearchDetailsContract.Model model, SearchDetailsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * 进入筛选界面
     *
     * @param getScreenDetails 筛选参数
     */
    public void getScreenDetails(@QueryMap Map<String, String> getScreenDetails) {
        // The map is passed through to the model unchanged.
        addSubscribe(getScreenDetailsDisposable(getScreenDetails));
    }


    private RrsBaseDisposeSubscriber<BaseResultData> getScreenDetailsDisposable(Map<String, String> getScreenDetails) {
        // Calls getScreenParams, here on SearchDetailsContract.Model. The IO/main-thread split
        // keeps the view calls on the UI thread.
        return mModel.getScreenParams(getScreenDetails).subscribeOn(Schedulers.io())        //发射事件线程调度
                .observeOn(AndroidSchedulers.mainThread())                              //执行事件线程的调度
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // Only forwards the data; unlike ScreenPresenter, no message is shown.
                        mRootView.getScreen(baseResultData);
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
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFinally() {
                        // Hides loading in this hook too, in addition to the failure and error
                        // hooks.
                        mRootView.hideLoading();
                    }
                });
    }





    /**
     * Releases the injected references once the base class has torn down.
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
