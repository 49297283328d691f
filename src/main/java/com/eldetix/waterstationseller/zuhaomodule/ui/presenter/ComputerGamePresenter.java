/*
 * Loads computer game data for a screen. The view hands in a parameter map, and
 * getZuHaoComputerGameParams on the model turns it into a stream. That stream is run on the IO
 * scheduler and observed on the main thread. A successful result is forwarded to the view's
 * handleJump, and failure, error and finally only hide the loading indicator. Subscriptions go
 * through addSubscribe on the base presenter. onDestroy clears the injected helpers after the base
 * teardown.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.base.RrsBaseDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ComputerGameContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The model and view are typed by ComputerGameContract and held by BasePresenter as mModel and
 * mRootView.
 */
@ActivityScope
public class ComputerGamePresenter extends BasePresenter<ComputerGameContract.Model, ComputerGameContract.View> {
    /**
     * mApplication provides the context for the subscriber and the no-network string; all four
     * references are nulled in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ComputerGamePresenter(ComputerGameContract.Model model, ComputerGameContract.View rootView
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
     * Each call builds and registers a new subscription; earlier requests keep running alongside
     * it.
     */
    public void getComputerGamesData(Map<String, String> p) {
        addSubscribe(getMobileGamesDisposable(p));
    }

    /**
     * The map is passed through untouched. IO-thread subscription keeps the request off the UI
     * thread, and main-thread observation lets the view callbacks touch widgets. subscribeWith
     * hands back the subscriber, which is what addSubscribe stores.
     */
    private DisposableSubscriber<BaseResultData> getMobileGamesDisposable(Map<String, String> p) {
        return mModel.getZuHaoComputerGameParams(p).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    // The choice between this hook and the others is made inside
                    // RrsBaseDisposeSubscriber; this one only shows a toast-style message.
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    // The result is forwarded as-is; what handleJump does with it is up to the
                    // view.
                    @Override
                    protected void doSuccess(BaseResultData bean) {
                        mRootView.handleJump(bean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    // Neither the failure nor the error hook reports anything to the user; they
                    // only stop the loading indicator.
                    @Override
                    protected void doFailure(BaseResultData bean) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                    }

                    // This hook hides the loading indicator too, so the view can receive
                    // hideLoading from more than one hook for the same request.
                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The base teardown runs first; only then are the helper fields cleared, leaving mModel and
     * mRootView to BasePresenter.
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
