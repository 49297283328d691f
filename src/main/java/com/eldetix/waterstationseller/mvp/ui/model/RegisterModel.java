/*
 * Turns registration parameter maps into network requests. Each method builds a Retrofit service
 * for UrlConstant.BASE_URL through the CustomRetrofit singleton, calls one RrsEncryptApi endpoint,
 * and hands the resulting Flowable of BaseResultData back to the caller. The Gson and Application
 * references are held only until onDestroy clears them.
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
import com.eldetix.waterstationseller.mvp.ui.contract.RegisterContract;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseModel<ServiceManager, CacheManager> implements RegisterContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RegisterModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the local fields are nulled, so the base class is released
        // before this model drops its own references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> postPhoneParams(Map<String, String> params) {
        // The same map goes in twice: once through CommonUtils.addCommonParams as the first
        // argument, and once unchanged as the second. The API service is created anew on every
        // call, so this model caches no service instance.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class).getPhone(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public Flowable<BaseResultData> postRegisterParams(Map<String, String> params) {
        // Registration follows the same path as the phone request, and only the endpoint method
        // differs.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class).getRegister(CommonUtils.addCommonParams(params), params);
    }
}
