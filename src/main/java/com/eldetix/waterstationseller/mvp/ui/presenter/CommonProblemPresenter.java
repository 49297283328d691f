/*
 * Loads article content for the common-problems screen. getArticle sends its parameter map to the
 * model, runs the request on the IO scheduler and observes it on the main thread; the subscriber
 * is registered through addSubscribe. A successful result goes to the view's getArticle without a
 * message. Failure, error and the final hook each hide loading, while the no-network case only
 * shows a toast. onDestroy releases the injected references after the base teardown.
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
import com.eldetix.waterstationseller.mvp.ui.contract.CommonProblemContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import retrofit2.http.QueryMap;

/**
 * 常见问题 Presenter
 */
@ActivityScope
public class CommonProblemPresenter extends BasePresenter<CommonProblemContract.Model, CommonProblemContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Serves as the context for the RrsBaseDisposeSubscriber and as the source of the no-network
     * string; it is nulled in onDestroy.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * 此处注入的是接口对象
     *
     * @param model
     * @param rootView
     */
    @Inject
    public CommonProblemPresenter(CommonProblemContract.Model model, CommonProblemContract.View rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取文章
     *
     * @param options
     */
    public void getArticle(@QueryMap Map<String, String> options) {
        // The request starts when subscribeWith runs inside getArticleDisposable; addSubscribe
        // receives the live subscriber.
        addSubscribe(getArticleDisposable(options));
    }

    private DisposableSubscriber<BaseResultData> getArticleDisposable(Map<String, String> options) {
        // The IO scheduler runs the model call, and observing on the main thread lets the hooks
        // below call the view.
        return mModel.getArticleParams(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData data) {
                        // Only the data is handed on here, and no server message is shown.
                        mRootView.getArticle(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void doFailure(BaseResultData data) {
                        // Failure, error and the final hook each hide loading, so whichever of
                        // them runs dismisses the indicator.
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
        // Runs after the base teardown, so the destroyed presenter no longer holds the Application
        // or the other injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
