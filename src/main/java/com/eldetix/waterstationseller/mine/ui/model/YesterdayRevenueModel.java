/*
 * Wraps two RrsEncryptApi calls: getYesterdayRevenueParams goes to getYesterdayRevenue and
 * editRemarkParams goes to editRemarks. Both use a proxy built per call from CustomRetrofit at
 * BASE_URL. Each passes the caller's map once through CommonUtils.addCommonParams and once as
 * given, and returns the Flowable without subscribing to it.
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
import com.eldetix.waterstationseller.mine.ui.contract.YesterdayRevenueContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class YesterdayRevenueModel extends BaseModel<ServiceManager, CacheManager> implements YesterdayRevenueContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public YesterdayRevenueModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Flowable<BaseResultData> editRemarkParams(Map<String, String> params) {
        RrsEncryptApi rrsEncryptApi = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // Shares the editRemarks endpoint with UpperAndLowerModel.editRemarkParams, so a change to
        // that API call affects both models.
        return rrsEncryptApi.editRemarks(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after base teardown; these fields stay null once onDestroy has run.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getYesterdayRevenueParams(Map<String, String> params) {
        RrsEncryptApi rrsEncryptApi = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // As in the other call here, the API proxy is rebuilt on every invocation instead of being
        // cached in a field.
        return rrsEncryptApi.getYesterdayRevenue(CommonUtils.addCommonParams(params), params);
    }

}
