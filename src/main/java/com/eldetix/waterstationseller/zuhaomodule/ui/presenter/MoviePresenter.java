/*
 * Loads movie data for one screen. getComputerGamesData takes a parameter map from the view and
 * hands it to getZuHaoMovieGameParams on the model. The resulting stream runs on the IO scheduler
 * and delivers on the main thread. A success result goes to the view's handleJump, and the other
 * hooks hide the loading indicator. Each subscription is registered through addSubscribe, and
 * onDestroy drops the injected helpers after the base teardown.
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
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.MovieContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The model and view types come from MovieContract; BasePresenter stores them as mModel and
 * mRootView.
 */
@ActivityScope
public class MoviePresenter extends BasePresenter<MovieContract.Model, MovieContract.View> {

    /**
     * mApplication provides the no-network string and the subscriber's constructor argument; all
     * four fields end up null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MoviePresenter(MovieContract.Model model, MovieContract.View rootView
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
     * A new request with its own subscriber starts on each call; earlier ones are not cancelled
     * here.
     */
    public void getComputerGamesData(Map<String, String> p) {
        addSubscribe(getMobileGamesDisposable(p));
    }

    /**
     * The map reaches the model unchanged. IO-thread subscription keeps the request off the UI
     * thread, and main-thread observation lets the hooks call the view. subscribeWith returns the
     * subscriber that addSubscribe keeps.
     */
    private DisposableSubscriber<BaseResultData> getMobileGamesDisposable(Map<String, String> p) {
        return mModel.getZuHaoMovieGameParams(p).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    // RrsBaseDisposeSubscriber chooses among these hooks; with no network, this
                    // one just shows a text from resources.
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    // The view receives the full result object, which is not inspected here.
                    @Override
                    protected void doSuccess(BaseResultData bean) {
                        mRootView.handleJump(bean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    // Failure and error both end the loading state without telling the user
                    // anything.
                    @Override
                    protected void doFailure(BaseResultData bean) {
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                    }

                    // hideLoading is called here and in the failure and error hooks, so the view
                    // may get it more than once per request.
                    @Override
                    protected void doFinally() {
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * super.onDestroy goes first, and the helper fields are cleared after it.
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
