/*
 * Loads blacklist data for the view. getblacklist passes the query map to the model and runs the
 * request on the RxJava io scheduler. Results arrive on the Android main thread and go to the
 * view's handleBlackListData. The subscriber is handed to the base presenter's addSubscribe, and
 * onDestroy clears the injected helpers after the base teardown.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mine.ui.contract.BlackListTwoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BlackListTwoPresenter extends BasePresenter<BlackListTwoContract.Model, BlackListTwoContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;


    @Inject
    public BlackListTwoPresenter(BlackListTwoContract.Model model, BlackListTwoContract.View rootView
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


    /**
     * The map goes to the model unchanged as the request parameters.
     */
    public void getblacklist(Map<String, String> map) {
        addSubscribe(getBlackList(map));
    }


    private DisposableSubscriber<BaseResultData> getBlackList(Map<String, String> map) {

        // subscribeOn moves the model call to the io scheduler and observeOn moves the callbacks
        // to the main thread, so onNext and onError can call mRootView directly.
        return mModel.getBlackListData(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<BaseResultData>() {
                    @Override
                    public void onNext(BaseResultData baseResultData) {
                        mRootView.handleBlackListData(baseResultData);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Loading is hidden before any message is considered. A null throwable, or
                        // a null or empty message, shows nothing; any other message text is shown
                        // as is.
                        mRootView.hideLoading();
                        if (null != t) {
                            String message = t.getMessage();
                            if (TextUtils.isEmpty(message)) {
                            } else {
                                mRootView.showMessage(message);
                            }
                        }

                    }

                    // Completion takes no action, so in this presenter loading is hidden only from
                    // onError.
                    @Override
                    public void onComplete() {

                    }
                });

    }





    @Override
    public void onDestroy() {
        // The base teardown runs before the four injected references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
