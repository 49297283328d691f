/*
 * Model behind the recharge screen, offering four independent network calls on RrsEncryptApi. Each
 * method builds the API from the Retrofit for UrlConstant.BASE_URL, forwards the caller's map both
 * through CommonUtils.addCommonParams and as given, and returns the API's Flowable of
 * BaseResultData unchanged. The methods share no state and need no particular call order. Gson and
 * Application come from injection and are held only until onDestroy clears them.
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
import com.eldetix.waterstationseller.mine.ui.contract.RechargeContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * ================================================
 * 充值
 *
 * ================================================
 */
@ActivityScope
public class RechargeModel extends BaseModel<ServiceManager, CacheManager> implements RechargeContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public RechargeModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs before the fields are nulled. After this, the model holds
        // neither the Gson nor the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> addRechargeOrder(Map<String, String> paramMap) {
        // The API proxy is created per request rather than cached in a field, so each method gets
        // whatever Retrofit CustomRetrofit hands out for BASE_URL at call time.
        RrsEncryptApi api = CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // addRechargeOrder maps onto the getRechargeOrder endpoint.
        return api.getRechargeOrder(CommonUtils.addCommonParams(paramMap), paramMap);
    }

    @Override
    public Flowable<BaseResultData> addWxRecharge(Map<String, String> paramMap) {
        RrsEncryptApi api = CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // addWxRecharge maps onto getWxRecharge, with the same two-argument pattern: decorated map
        // first, caller's map second.
        return api.getWxRecharge(CommonUtils.addCommonParams(paramMap), paramMap);
    }

    @Override
    public Flowable<BaseResultData> addAlipayRecharge(Map<String, String> paramMap) {
        RrsEncryptApi api = CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // addAlipayRecharge maps onto getAlipayRecharge.
        return api.getAlipayRecharge(CommonUtils.addCommonParams(paramMap), paramMap);
    }

    @Override
    public Flowable<BaseResultData> getWxHttpMain(Map<String, String> paramMap) {
        RrsEncryptApi api = CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // getWxHttpMain maps onto the getWwxPayHttp endpoint, whose name differs from this
        // method's name.
        return api.getWwxPayHttp(CommonUtils.addCommonParams(paramMap), paramMap);
    }
}
