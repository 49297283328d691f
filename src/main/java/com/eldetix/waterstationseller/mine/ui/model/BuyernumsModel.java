/*
 * Network model for buying numbers and props. Three methods forward a map built by the caller,
 * while getBuyernums builds its own map from a single token. Each call gets an RrsEncryptApi
 * service from CustomRetrofit for UrlConstant.BASE_URL and returns its Flowable without
 * subscribing. The order request and the pay request are separate calls, so the caller sequences
 * them.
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
import com.eldetix.waterstationseller.mine.ui.contract.BuyernumsContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BuyernumsModel extends BaseModel<ServiceManager,CacheManager> implements BuyernumsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BuyernumsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson g,
                     Application app) {
        super(serviceManager,cacheManager);
        this.mGson = g;
        this.mApplication = app;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Takes a bare token rather than a map. It builds a fresh HashMap holding only "token" so that
     * CommonUtils.addCommonParams has input, then passes the token string itself as the second
     * argument. For example, token "t1" gives the map {"token":"t1"}. A null token is still
     * stored, because HashMap allows null values.
     */
    @Override
    public Flowable<BaseResultData> getBuyernums(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class)
                .getBuyernums(CommonUtils.addCommonParams(map), token);
    }

    /**
     * Requests a props order. The map must already hold the order fields, because it is sent
     * unchanged as the second argument.
     */
    @Override
    public Flowable<BaseResultData> getPropsOrder(Map<String, String> map) {
        return CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class)
                .getPropsOrder(CommonUtils.addCommonParams(map), map);
    }

    /**
     * Pays for a props order as a separate request. The caller has to provide in the map whatever
     * identifies the order from getPropsOrder.
     */
    @Override
    public Flowable<BaseResultData> payPropsOrder(Map<String, String> map) {
        return CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class)
                .payPropsOrder(CommonUtils.addCommonParams(map), map);
    }

    /**
     * Checks sale numbers using the same map-in, map-twice pattern as the other map methods.
     */
    @Override
    public Flowable<BaseResultData> getCheckSaleNumParams(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getCheckSaleNum(CommonUtils.addCommonParams(map), map);
    }
}
