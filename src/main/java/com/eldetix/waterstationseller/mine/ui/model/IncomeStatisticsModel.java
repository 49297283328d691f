/*
 * Gives the income statistics screen two chart requests on RrsEncryptApi at BASE_URL.
 * getLineChartParams calls getLineChart and getColumnarParams calls getColumnarChart. Each passes
 * the caller's map first through CommonUtils.addCommonParams and then unchanged, and returns a
 * Flowable of BaseResultData for the caller to subscribe to. The Gson and Application from
 * injection stay held until onDestroy nulls them.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.ui.contract.IncomeStatisticsContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * ActivityScope lets one instance serve the activity-scoped component that injects it.
 */
@ActivityScope
public class IncomeStatisticsModel extends BaseModel<ServiceManager, CacheManager> implements IncomeStatisticsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IncomeStatisticsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Flowable<BaseResultData> getLineChartParams(Map<String, String> map) {
        // Java evaluates arguments left to right and both arguments are the same map object. Any
        // change addCommonParams makes to that map is therefore also seen in the second argument.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getLineChart(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> getColumnarParams(Map<String, String> map) {
        // Same pattern for the columnar chart. The two chart calls share no state, so their order
        // does not matter.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getColumnarChart(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public void onDestroy() {
        // The parent's teardown comes first. After this, mGson and mApplication are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
