/*
 * Builds the order-flow requests for one screen against five RrsEncryptApi endpoints:
 * getMemberBalanceParams, addGoodsOrder, payOrder, renewalOrder and payRenewal. Every method gets
 * the Retrofit instance for UrlConstant.BASE_URL from the CustomRetrofit singleton, creates an
 * RrsEncryptApi proxy and returns that call's Flowable for the caller to subscribe to. Each
 * request passes the output of CommonUtils.addCommonParams as its first argument and the raw
 * parameters as its second. The Gson and Application references live from injection until
 * onDestroy.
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
import com.eldetix.waterstationseller.mvp.ui.contract.AddZuHaoOrderContract;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

@ActivityScope
public class AddZuHaoOrderModel extends BaseModel<ServiceManager, CacheManager> implements AddZuHaoOrderContract.Model {
    /**
     * Set once by the injected constructor and set back to null in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddZuHaoOrderModel(ServiceManager serviceManager,CacheManager cacheManager,Gson gson,Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base cleanup first, then drops the Gson and Application references so a destroyed
     * model holds neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getMemberBalanceParams(String token) {
        // The token travels twice: inside this map, which goes through
        // CommonUtils.addCommonParams, and again as the separate second argument. For token "abc",
        // both carry "abc".
        Map<String,String> map = new HashMap<>();
        map.put("token", token);
        // The Retrofit instance is looked up on every call instead of being kept in a field, so
        // each request uses whatever CustomRetrofit returns for BASE_URL at that moment.
        Retrofit retrofits = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL);
        // Retrofit.create builds a new proxy of the API interface on each call, and the returned
        // Flowable describes the request.
        return retrofits.create(RrsEncryptApi.class)
                .getMemberBalanceParams(CommonUtils.addCommonParams(map), token);
    }

    /**
     * The caller's map object is used twice: once as the input to CommonUtils.addCommonParams and
     * once directly as the second argument. Neither use checks it for null.
     */
    @Override
    public Flowable<BaseResultData> getGoodsOrderParams(Map<String, String> map) {
        Retrofit retrofits = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL);
        return retrofits.create(RrsEncryptApi.class)
                .addGoodsOrder(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> payGoodsOrderParams(Map<String, String> map) {
        Retrofit retrofits = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL);
        return retrofits.create(RrsEncryptApi.class)
                .payOrder(CommonUtils.addCommonParams(map), map);
    }

    /**
     * Same request shape as getGoodsOrderParams, but sent to the renewalOrder endpoint.
     */
    @Override
    public Flowable<BaseResultData> renewalOrderParams(Map<String, String> map) {
        Retrofit retrofits = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL);
        return retrofits.create(RrsEncryptApi.class)
                .renewalOrder(CommonUtils.addCommonParams(map), map);
    }

    /**
     * Same request shape, sent to payRenewal. The model keeps no order state, so the map must
     * carry everything the payment needs.
     */
    @Override
    public Flowable<BaseResultData> payRenewalParams(Map<String, String> map) {
        Retrofit retrofits = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL);
        return retrofits.create(RrsEncryptApi.class)
                .payRenewal(CommonUtils.addCommonParams(map), map);
    }
}
