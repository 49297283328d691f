/*
 * Activity-scoped presenter that fetches a props list with a parameter map and hands the result to
 * the view. The request runs on the IO scheduler and reports on the main thread through a plain
 * DisposableSubscriber registered via addSubscribe. On success it forwards the data and its
 * message to the view. On error it hides the loader and surfaces any message as a log and a toast,
 * and on completion it hides the loader.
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
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mine.ui.contract.ToppingRecordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ToppingRecordPresenter extends BasePresenter<ToppingRecordContract.Model, ToppingRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ToppingRecordPresenter(ToppingRecordContract.Model model, ToppingRecordContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getPropsList(Map<String,String> map) {
        addSubscribe(getToppingListDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> getToppingListDisposable(Map<String,String> map) {
        return mModel.getPropsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<BaseResultData>() {
                    @Override
                    public void onNext(BaseResultData baseResultData) {

                        // onNext does not hide the loader; that happens in onComplete, so a stream
                        // that emits and then completes hides it once.
                        mRootView.handlePropsList(baseResultData);
                        // The result's message is shown for every emission, after the view has
                        // handled the data, and a null getMsg() is passed on as it is.
                        mRootView.showMessage(baseResultData.getMsg());

                    }

                    @Override
                    public void onError(Throwable t) {

                        // The loader is hidden before any message check, so it is hidden even when
                        // the throwable carries no message.
                        mRootView.hideLoading();
                        // A message is logged and shown to the user only when one exists and is
                        // non-empty.
                        if( t!=null && !TextUtils.isEmpty(t.getMessage()))
                        {
                            MyLog.d("handlePropsList",t.getMessage());
                            UiUtils.makeText(t.getMessage());
                        }

                    }

                    @Override
                    public void onComplete() {

                        mRootView.hideLoading();
                        // Logs a fixed marker under the same tag as the error log to record
                        // completion.
                        MyLog.d("handlePropsList","456");

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
