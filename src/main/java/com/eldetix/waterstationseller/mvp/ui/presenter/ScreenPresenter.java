/*
 * Loads data for a filter screen through three model requests: filter data, a game list and a
 * game-choice lookup, each sent with a map of string parameters. Each public method builds an
 * RxJava subscription that runs the request on the IO scheduler and switches to the main thread.
 * It then passes the RrsBaseDisposeSubscriber to addSubscribe. On success each request forwards
 * the BaseResultData to its own view method. On failure or error each hides the view's loading
 * state, and the no-network hook shows a toast.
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
import com.eldetix.waterstationseller.mvp.ui.contract.ScreenContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import retrofit2.http.QueryMap;

@ActivityScope
public class ScreenPresenter extends BasePresenter<ScreenContract.Model, ScreenContract.View> {
    /**
     * Of the injected collaborators, only mApplication is read below, as the subscriber context
     * and for the no-network string.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ScreenPresenter(ScreenContract.Model model, ScreenContract.View rootView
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
     * @param screenParams 筛选参数
     */
    public void getScreenNumber(@QueryMap Map<String, String> screenParams) {
        // The parameters go straight to the model unchanged; this presenter adds no keys.
        addSubscribe(getScreenDisposable(screenParams));
    }


    private RrsBaseDisposeSubscriber<BaseResultData> getScreenDisposable(Map<String, String> screenParams) {
        // subscribeOn puts the request on an IO thread; observeOn moves the callbacks to the main
        // thread so they may touch the view.
        return mModel.getScreenParams(screenParams).subscribeOn(Schedulers.io())        //发射事件线程调度
                .observeOn(AndroidSchedulers.mainThread())                              //执行事件线程的调度
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // Passes the result to the view and then shows its msg field as a message.
                        mRootView.getScreen(baseResultData);
                        mRootView.showMessage(baseResultData.getMsg());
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
                        // Loading is hidden here as well as in the failure and error hooks.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 游戏列表
     *
     * @param gameParams 筛选参数
     */
    public void getGamesList(@QueryMap Map<String, String> gameParams) {
        // Starts the game-list request; the returned subscriber is tracked by the base presenter.
        addSubscribe(getGamesListDisposable(gameParams));
    }

    private RrsBaseDisposeSubscriber<BaseResultData> getGamesListDisposable(Map<String, String> gameParams) {
        return mModel.getGamesListParams(gameParams).subscribeOn(Schedulers.io())        //发射事件线程调度
                .observeOn(AndroidSchedulers.mainThread())                              //执行事件线程的调度
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // Unlike the filter request, success only forwards the data and shows no
                        // message.
                        mRootView.getGamesList(baseResultData);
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
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    // Left empty, so on success this request does not call hideLoading; only the
                    // failure and error hooks do.
                    @Override
                    protected void doFinally() {
                    }
                });
    }


    public void getGameChoose(@QueryMap Map<String, String> attrs) {
        // Sends the chosen attribute map to the model's getGameChoose and tracks the subscription.
        addSubscribe(getGameChooseDisposable(attrs));
    }

    private RrsBaseDisposeSubscriber<BaseResultData> getGameChooseDisposable(Map<String, String> attrs) {
        // Uses the same scheduling as the other two requests: IO thread for the call, main thread
        // for the hooks.
        return mModel.getGameChoose(attrs).subscribeOn(Schedulers.io())        //发射事件线程调度
                .observeOn(AndroidSchedulers.mainThread())                              //执行事件线程的调度
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // Forwards the raw result; as with the game list, no message is shown.
                        mRootView.handleGameChoose(baseResultData);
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
                    protected void doError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    // Empty as in the game-list request, so success leaves the loading state as it
                    // is.
                    @Override
                    protected void doFinally() {
                    }
                });
    }


    /**
     * The base teardown runs first; the four injected references are then set to null.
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
