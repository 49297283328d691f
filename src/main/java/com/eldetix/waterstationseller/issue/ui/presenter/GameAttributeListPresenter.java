/*
 * Presenter that fetches an attribute list for its view. The view calls getGameAttributeList with
 * request parameters, and the model's getAttribute stream runs on an IO thread. Results come back
 * to the view on the main thread. A successful response goes to handleGameAttribute, while
 * failure, error and the final callback each hide the view's loading state.
 */
package com.eldetix.waterstationseller.issue.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.issue.ui.contract.GameAttributeListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GameAttributeListPresenter extends BasePresenter<GameAttributeListContract.Model,GameAttributeListContract.View> {

    /**
     * These are held from construction until onDestroy sets them to null. mApplication is also
     * passed to each subscriber and is used to look up the no-network message.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger calls this with the values GameAttributeListPresenter_Factory.get() pulls from its
     * providers, in this same order.
     */
    @Inject
    public GameAttributeListPresenter(GameAttributeListContract.Model model, GameAttributeListContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * 获取属性值获取列表的请求参数
     */
    public void getGameAttributeList(Map<String, String> requestParameter){
        // The request starts as soon as subscribeWith runs inside the helper, and the returned
        // subscriber is handed to the inherited addSubscribe.
        addSubscribe(getGameAttributeListDisposable(requestParameter));
    }

    private DisposableSubscriber<BaseResultData> getGameAttributeListDisposable(Map<String, String> requestParameter) {

        // subscribeOn moves the model call onto the IO scheduler, and observeOn brings every
        // callback below back to the Android main thread, which they need because they touch
        // mRootView.
        return mModel.getAttribute(requestParameter).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {


                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.handleGameAttribute(baseResultData);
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

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the references to the injected helpers are dropped so
        // the presenter no longer holds the Application or the other objects.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
