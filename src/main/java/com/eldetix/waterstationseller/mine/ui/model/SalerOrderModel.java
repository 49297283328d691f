/*
 * Model behind the seller order screen, with three requests on RrsEncryptApi. One lists orders,
 * one lists relets, and one edits remarks. Each method creates the API from the Retrofit for
 * UrlConstant.BASE_URL and sends the caller's map twice: once through CommonUtils.addCommonParams
 * and once as given. It returns the endpoint's Flowable of BaseResultData as is. The calls share
 * no state, and the injected Gson and Application are held until onDestroy.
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
import com.eldetix.waterstationseller.mine.ui.contract.SalerOrderContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * ================================================
 * 卖家订单
 *
 * ================================================
 */
@ActivityScope
public class SalerOrderModel extends BaseModel<ServiceManager, CacheManager> implements SalerOrderContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public SalerOrderModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Superclass cleanup runs first, then both references are released so the destroyed model
        // keeps nothing alive.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getSalerOrderList(Map<String, String> paramMap) {
        // Building the proxy inside each method means every request uses whatever Retrofit
        // CustomRetrofit returns at that moment.
        RrsEncryptApi api = CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // getSalerOrderList goes straight to the endpoint of the same name.
        return api.getSalerOrderList(CommonUtils.addCommonParams(paramMap), paramMap);
    }

    @Override
    public Flowable<BaseResultData> getReletList(Map<String, String> paramMap) {
        RrsEncryptApi api = CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // getReletList goes to RrsEncryptApi.getReletList with the same decorated-map-plus-raw-map
        // pattern.
        return api.getReletList(CommonUtils.addCommonParams(paramMap), paramMap);
    }

    @Override
    public Flowable<BaseResultData> editRemarkParams(Map<String, String> map) {
        RrsEncryptApi api = CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // editRemarkParams uses the editRemarks endpoint.
        // SearchUpperAndLowerModel.editRemarkParams calls that same endpoint.
        return api.editRemarks(CommonUtils.addCommonParams(map), map);
    }
}
