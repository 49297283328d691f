/*
 * Loads line-chart and columnar-chart data for the income statistics screen and passes each result
 * to the view. getLineChart and getColumnarChart follow the same path: the caller's parameter map
 * goes to the model, the request runs on an IO thread, and callbacks come back on the Android main
 * thread. An RrsBaseDisposeSubscriber then either forwards the data or hides the view's loading
 * indicator. Each subscriber is registered with the base presenter through addSubscribe. onDestroy
 * drops the injected references that this class stores itself.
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
import com.eldetix.waterstationseller.mine.ui.contract.IncomeStatisticsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 收益统计
 */
@ActivityScope
public class IncomeStatisticsPresenter extends BasePresenter<IncomeStatisticsContract.Model, IncomeStatisticsContract.View> {

    /**
     * The base constructor receives model and rootView, which the request methods later read as
     * mModel and mRootView. The other four dependencies are kept in this class's own fields,
     * declared at the bottom.
     */
    @Inject
    public IncomeStatisticsPresenter(IncomeStatisticsContract.Model model, IncomeStatisticsContract.View rootView, RxErrorHandler handler
            , Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four references are cleared so the presenter no
        // longer holds the Application or the other injected objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getLineChart(Map<String, String> map) {
        // subscribeWith returns the same subscriber it was given, so the object registered here is
        // the one that receives the callbacks, and disposing it cancels the request.
        addSubscribe(getLineChartDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> getLineChartDisposable(Map<String, String> map) {
        // The map reaches the model unchanged as the request parameters. subscribeOn moves the
        // network work onto an IO thread, and observeOn delivers every callback on the main
        // thread, where the view calls below must run.
        return mModel.getLineChartParams(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        // For no network, this hook only shows a toast built from a string
                        // resource and does not touch the view.
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        // Only the success path forwards data to the view. This hook does not hide
                        // the loading indicator; doFinally does that.
                        mRootView.handleLineChart(baseResultData);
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
                        // The failure hook, the error hook and this finishing hook all call
                        // hideLoading, so the indicator is cleared on both failure paths as well
                        // as at the end.
                        mRootView.hideLoading();
                    }
                });
    }


    public void getColumnarChart(Map<String, String> map) {
        addSubscribe(getColumnarChartDisposable(map));
    }

    private DisposableSubscriber<BaseResultData> getColumnarChartDisposable(Map<String, String> map) {
        // Same pipeline as the line chart. It differs only in calling getColumnarParams and in
        // handing the result to handleColumnarChart.
        return mModel.getColumnarParams(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsBaseDisposeSubscriber<BaseResultData>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        UiUtils.makeText(mApplication.getString(R.string.str_no_network));
                    }

                    @Override
                    protected void doSuccess(BaseResultData baseResultData) {
                        mRootView.handleColumnarChart(baseResultData);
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
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * mApplication is passed to every subscriber and is used to read the no-network text. All four
     * fields are set in the constructor and nulled in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


}
