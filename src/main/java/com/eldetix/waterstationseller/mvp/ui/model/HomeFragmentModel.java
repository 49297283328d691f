/*
 * Supplies the home fragment's presenter with four network calls, each returned as a Flowable of
 * BaseResultData. Every method creates an RrsEncryptApi service from the CustomRetrofit singleton
 * on UrlConstant.BASE_URL and passes the result of CommonUtils.addCommonParams as the first
 * argument. Three methods build that input from a single token; getNumberParams uses the caller's
 * map. The injected Gson and Application references are released in onDestroy.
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
import com.eldetix.waterstationseller.mvp.ui.contract.HomeFragmentContract;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class HomeFragmentModel extends BaseModel<ServiceManager, CacheManager> implements HomeFragmentContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeFragmentModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * BaseModel's teardown runs before the two references are set to null, and the fields stay
     * null after that.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The {"token": token} map only feeds addCommonParams, and the token itself is passed again as
     * the second argument.
     */
    @Override
    public Flowable<BaseResultData> getHomeBannerParams(String token) {
        Map<String, String> map  = new HashMap<>();
        map.put("token",token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getHomeBannerParams(CommonUtils.addCommonParams(map),token);
    }

    /**
     * The caller's map is used as the input to addCommonParams and is also passed, as the same
     * reference, as the second argument of getHomNumber.
     */
    @Override
    public Flowable<BaseResultData> getNumberParams(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getHomNumber(CommonUtils.addCommonParams(map),map);
    }

    @Override
    public Flowable<BaseResultData> getNotice(String token) {
        Map<String, String> map  = new HashMap<>();
        map.put("token",token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getNotice(CommonUtils.addCommonParams(map),token);
    }

    /**
     * Uses the same token pattern as getHomeBannerParams, against the service's getServiceInfo
     * endpoint.
     */
    @Override
    public Flowable<BaseResultData> getServiceInfoParams(String token) {
        Map<String, String> map  = new HashMap<>();
        map.put("token",token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getServiceInfo(CommonUtils.addCommonParams(map),token);
    }

}
