/*
 * Complaint-screen data layer that turns each contract request into a call on the encrypted API
 * interface and returns the response stream unchanged. Every method gets the shared retrofit for
 * the base URL and creates the API service from it. Each request passes the addCommonParams result
 * as its first argument and the request data as its second. Subscribing, and choosing threads, is
 * left to the caller.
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
import com.eldetix.waterstationseller.mine.ui.contract.ComplaintContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ComplaintModel extends BaseModel<ServiceManager, CacheManager> implements ComplaintContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ComplaintModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and then the Gson and Application references are released, so
        // the model holds neither after the screen ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<BaseResultData> getComplainParams(Map<String, String> map) {
        // The caller's map is used twice: once through CommonUtils.addCommonParams and once
        // exactly as given.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).gotoComplain(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> getQiNiuToken(String token) {
        // The one-entry map exists only as input for addCommonParams, while getQiNiu itself
        // receives the bare token string; a null token is still stored, because HashMap accepts
        // null values.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getQiNiu(CommonUtils.addCommonParams(map), token);
    }

    @Override
    public Flowable<BaseResultData> getDrawBackReason(Map<String, String> map) {
        // Same two-argument pattern as the complaint request, reusing the caller's map for both
        // arguments.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getComReason(CommonUtils.addCommonParams(map), map);
    }
}
