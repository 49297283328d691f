/*
 * Implements PersonalDataContract.Model with four RrsEncryptApi calls: updateMemInfo,
 * editInitAccount, getQiNiu and getMemberInfo. The two map-based methods send the caller's map
 * twice, through CommonUtils.addCommonParams and as given. The two token-based methods build a
 * private one-entry map holding the token to derive the common parameters, then send the raw token
 * string. Every call creates the API client for UrlConstant.BASE_URL through CustomRetrofit and
 * returns the endpoint's Flowable of BaseResultData unchanged. onDestroy clears Gson and the
 * Application after the parent teardown.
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
import com.eldetix.waterstationseller.mine.ui.contract.PersonalDataContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层，用于提供数据（本地数据或远程数据），需要和 {@link BaseModel} 配合使用
 * <p>
 * ================================================
 */

@ActivityScope
public class PersonalDataModel extends BaseModel<ServiceManager, CacheManager> implements PersonalDataContract.Model {

    /**
     * Set only by the injected constructor and nulled in onDestroy, so neither can be relied on
     * once the model is destroyed.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PersonalDataModel(ServiceManager serviceManager,CacheManager cacheManager,Gson gson, Application application) {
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
    public Flowable<BaseResultData> getUpdatePerdataParams(Map<String, String> params) {
        // The first argument is what CommonUtils.addCommonParams derives from params, and the
        // second is params itself. No subscription or scheduler is set here, so the subscriber
        // decides threading and error handling.
        return CustomRetrofit
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .updateMemInfo(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public Flowable<BaseResultData> getInitAccountParams(Map<String, String> params) {
        // Same map-based path, with the editInitAccount endpoint.
        return CustomRetrofit
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .editInitAccount(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public Flowable<BaseResultData> getQiNiuToken(String token) {
        // A new map per call keeps requests independent. A null token would be stored as a null
        // value, since HashMap allows one.
        Map<String, String> params = new HashMap<>();
        // The map only feeds addCommonParams. The endpoint receives the token as a plain string in
        // its second argument.
        params.put("token", token);
        return CustomRetrofit
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getQiNiu(CommonUtils.addCommonParams(params), token);
    }

    @Override
    public Flowable<BaseResultData> getMyUserInfo(String token) {
        // Same token-only pattern as getQiNiuToken: the one-entry map yields the common
        // parameters, and the token string goes to getMemberInfo directly.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return CustomRetrofit
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getMemberInfo(CommonUtils.addCommonParams(params), token);
    }
}
