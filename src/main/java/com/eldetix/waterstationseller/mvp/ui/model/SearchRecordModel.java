/*
 * Model for the search-record screen that fetches home tab data with a user token. A token string
 * is wrapped in a one-entry map for CommonUtils.addCommonParams, and the request goes out through
 * a Retrofit service built for UrlConstant.BASE_URL. The result is returned as a Flowable of
 * BaseResultData. Gson and the Application are held until onDestroy nulls them.
 */
package com.eldetix.waterstationseller.mvp.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.contract.SearchRecordContract;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SearchRecordModel extends BaseModel<ServiceManager, CacheManager> implements SearchRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchRecordModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then both held references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getHomTab(String token) {
        // A fresh map is built on each call, so no state is shared between requests. For example,
        // token "abc" gives the map {token=abc}. HashMap also accepts a null value.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // Only the processed map from addCommonParams goes in as the first argument. The second
        // argument is the raw token string, not the map.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class).getHomTab(CommonUtils.addCommonParams(params), token);
    }
}
