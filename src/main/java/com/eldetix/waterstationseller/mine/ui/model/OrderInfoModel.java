/*
 * Implements OrderInfoContract.Model with seven RrsEncryptApi calls, each returning the endpoint's
 * Flowable of BaseResultData unchanged. Five of them take a caller-built map and send it twice:
 * once through CommonUtils.addCommonParams and once as given. getQiNiuToken and getPopList take
 * only a token: they build a private one-entry map to derive the common parameters and send the
 * token itself as a string. The API client is rebuilt from CustomRetrofit for UrlConstant.BASE_URL
 * on every call. onDestroy clears the Gson and Application references after the parent teardown.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.ui.contract.OrderInfoContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OrderInfoModel extends BaseModel<ServiceManager, CacheManager> implements OrderInfoContract.Model {

    /**
     * Assigned only in the constructor and nulled in onDestroy, so they must not be relied on
     * afterwards.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderInfoModel(ServiceManager serviceManager,CacheManager cacheManager,Gson gson, Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Parent teardown runs before the fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getOrderInfoParams(Map<String, String> params) {
        // The first argument is derived from params by CommonUtils.addCommonParams and the second
        // is params as built by the caller. Nothing subscribes here, so threading and errors are
        // the subscriber's concern.
        return CustomRetrofit
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getOrderInfo(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public Flowable<BaseResultData> cancelRefundParams(Map<String, String> params) {
        // Same path as getOrderInfoParams, with only the endpoint changed.
        return CustomRetrofit
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .cancelRefund(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public Flowable<BaseResultData> getReletList(Map<String, String> params) {
        // Same path again. The map reaches addCommonParams and the API without a null check.
        return CustomRetrofit
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getReletList(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public Flowable<BaseResultData> editRefundStatusParams(Map<String, String> params) {
        // Same path with the editRefundStatus endpoint.
        return CustomRetrofit
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .editRefundStatus(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public Flowable<BaseResultData> getQiNiuToken(String token) {
        // A new HashMap is made on each call, so no entries carry over between requests. A null
        // token is stored as a null value, because HashMap allows null values.
        Map<String, String> params = new HashMap<>();
        // This map exists only to feed addCommonParams. The endpoint's second argument is the raw
        // token string, not the map.
        params.put("token", token);
        return CustomRetrofit
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getQiNiu(CommonUtils.addCommonParams(params), token);
    }

    @Override
    public Flowable<BaseResultData> getPopList(String token) {
        Map<String, String> params = new HashMap<>();
        // The common parameters are derived from a one-entry map holding token. token itself
        // is passed to the API as a plain string.
        params.put("token", token);
        return CustomRetrofit
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getPopList(CommonUtils.addCommonParams(params), token);
    }

    @Override
    public Flowable<BaseResultData> getGuideImages(Map<String, String> params) {
        // Map-based path like the ones above; the endpoint is getOrderInfoGuideImages.
        return CustomRetrofit
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getOrderInfoGuideImages(CommonUtils.addCommonParams(params), params);
    }
}
