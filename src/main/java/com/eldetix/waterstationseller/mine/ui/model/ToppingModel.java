/*
 * Network model for the topping feature. Each of its four request methods builds a RrsEncryptApi
 * proxy from the shared CustomRetrofit instance at UrlConstant.BASE_URL and runs the request
 * parameters through CommonUtils.addCommonParams. It then returns the API's Flowable without
 * subscribing, so the caller controls when and on which thread the request starts. The Gson and
 * Application passed in are stored until onDestroy nulls them, so any use of them must come before
 * teardown.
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
import com.eldetix.waterstationseller.mine.ui.contract.ToppingContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ToppingModel extends BaseModel<ServiceManager, CacheManager> implements ToppingContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ToppingModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getTopList(String token) {
        // Only the token goes into this map. For token "abc", addCommonParams receives
        // {token=abc}, and the raw token is also passed to the API as its own argument.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // A fresh API proxy is created on every call instead of being held in a field.
        RrsEncryptApi rrsEncryptApi = CustomRetrofit.getInstance().getRetrofit(
                UrlConstant.BASE_URL).
                create(RrsEncryptApi.class);
        return rrsEncryptApi.getTopList(CommonUtils.addCommonParams(params), token);
    }

    @Override
    public Flowable<BaseResultData> getPropsOrder(Map<String, String> params) {
        RrsEncryptApi rrsEncryptApi = CustomRetrofit.getInstance().getRetrofit(
                UrlConstant.BASE_URL).
                create(RrsEncryptApi.class);
        // The same params map is given twice, once through addCommonParams and once as passed in,
        // so callers must fill it before calling.
        return rrsEncryptApi.getPropsOrder(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public Flowable<BaseResultData> payPropsOrder(Map<String, String> params) {
        RrsEncryptApi rrsEncryptApi = CustomRetrofit.getInstance().getRetrofit(
                UrlConstant.BASE_URL).
                create(RrsEncryptApi.class);
        return rrsEncryptApi.payPropsOrder(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public Flowable<BaseResultData> getPropsStart(Map<String, String> params) {
        RrsEncryptApi rrsEncryptApi = CustomRetrofit.getInstance().getRetrofit(
                UrlConstant.BASE_URL).
                create(RrsEncryptApi.class);
        return rrsEncryptApi.getPropsStart(CommonUtils.addCommonParams(params), params);
    }
}
