/*
 * Backs OpenUpgradeContract.Model with three RrsEncryptApi calls: getCitys, gotoJoinUs and
 * getPhone, the last one reached through postPhoneParams. Every method follows one path: get the
 * CustomRetrofit instance, take its Retrofit for UrlConstant.BASE_URL, create the API interface,
 * and return the endpoint's Flowable of BaseResultData untouched. The caller's parameter map is
 * passed both through CommonUtils.addCommonParams and as given. Gson and the Application are held
 * beside the BaseModel managers and released in onDestroy.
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
import com.eldetix.waterstationseller.mine.ui.contract.OpenUpgradeContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层，用于提供数据（本地数据或远程数据），需要和 {@link BaseModel} 配合使用
 * <p>
 * ================================================
 */

@ActivityScope
public class OpenUpgradeModel extends BaseModel<ServiceManager, CacheManager> implements OpenUpgradeContract.Model {

    /**
     * Set once by the injected constructor and set to null in onDestroy, so neither can be relied
     * on after the model is destroyed.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OpenUpgradeModel(ServiceManager serviceManager,CacheManager cacheManager,Gson gson, Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Parent teardown runs before the local references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getCitys(Map<String, String> params) {
        // The first argument is what CommonUtils.addCommonParams derives from params, and the
        // second is params itself. Java evaluates them in that order, so the second sees any
        // change addCommonParams makes to the map.
        return CustomRetrofit
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getCitys(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public Flowable<BaseResultData> gotoJoinUs(Map<String, String> params) {
        // Same build-and-call path as getCitys with a different endpoint. No threading or error
        // handling is applied, so the subscriber to the returned Flowable decides both.
        return CustomRetrofit
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .gotoJoinUs(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public Flowable<BaseResultData> postPhoneParams(Map<String, String> params) {
        // The contract method name differs from the endpoint it calls, getPhone, so search by
        // endpoint name when tracing this request.
        return CustomRetrofit
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getPhone(CommonUtils.addCommonParams(params), params);
    }

}
