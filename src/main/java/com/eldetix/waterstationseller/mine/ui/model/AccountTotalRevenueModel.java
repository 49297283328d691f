/*
 * Supplies the account total-revenue screen with two requests: one fetches the revenue figures and
 * the other edits a remark. Each call builds an RrsEncryptApi proxy on BASE_URL through the
 * CustomRetrofit singleton. It sends the map's addCommonParams result as the first argument and
 * the untouched map as the second, then returns the Flowable unchanged. Gson and Application are
 * injected, kept and released in onDestroy, but no request uses them.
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
import com.eldetix.waterstationseller.mine.ui.contract.AccountTotalRevenueContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AccountTotalRevenueModel extends BaseModel<ServiceManager, CacheManager> implements AccountTotalRevenueContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public AccountTotalRevenueModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Nulls the fields only after the base class has finished its own teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Flowable<BaseResultData> getAccountTotalRevenueParams(Map<String, String> map) {
        // The map is the only input and also the second argument, so anything the caller puts into
        // it reaches the endpoint directly.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getAccountTotalRevenue(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> editRemarkParams(Map<String, String> map) {
        // This request shares the revenue request's argument layout but targets the editRemarks
        // endpoint.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).editRemarks(CommonUtils.addCommonParams(map), map);
    }
}
