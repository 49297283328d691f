/*
 * Network model behind the account-binding screen. Each request method takes a parameter map built
 * by the caller, gets an RrsEncryptApi service from the shared CustomRetrofit instance for
 * UrlConstant.BASE_URL, and returns that service's Flowable unchanged. The same map goes into both
 * arguments of every call: once passed through CommonUtils.addCommonParams and once as given. No
 * method here subscribes or picks threads; that is left to the caller.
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
import com.eldetix.waterstationseller.mine.ui.contract.BindManagerContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 绑定账户
 */
@ActivityScope
public class BindManagerModel extends BaseModel<ServiceManager,CacheManager> implements BindManagerContract.Model {
    private Gson mGson;
    private Application mApplication;
    @Inject
    public BindManagerModel(ServiceManager serviceManager, CacheManager cacheManager, Gson g,
                       Application app) {
        super(serviceManager,cacheManager);
        this.mGson = g;
        this.mApplication = app;
    }

    /**
     * Runs the base teardown first, then drops the Gson and Application references so the model
     * stops holding them once its activity scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Builds a new service from CustomRetrofit on every call; this class keeps no service instance
     * between requests. The caller must put every key the endpoint needs into the map before
     * calling, because it is passed through unchanged as the second argument.
     */
    @Override
    public Flowable<BaseResultData> getBindStatus(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .bindStatus(CommonUtils.addCommonParams(map), map);
    }

    /**
     * Uses the same pattern as getBindStatus but against getPhone, so the two screens that ask for
     * a phone value share that endpoint.
     */
    @Override
    public Flowable<BaseResultData> postPhoneParams(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getPhone(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> bindQQParams(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .bindQQ(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> bindWXParams(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .bindWX(CommonUtils.addCommonParams(map), map);
    }

    /**
     * Undoes a WeChat or QQ binding through one endpoint; the map alone has to tell the server
     * which binding to release.
     */
    @Override
    public Flowable<BaseResultData> releaseWXQQParams(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .releaseWXQQ(CommonUtils.addCommonParams(map), map);
    }
}
