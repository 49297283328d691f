/*
 * Backs PersonalAccountAuditContract.Model with one remote call: getPersonalAccountAuditParams
 * forwards to the RrsEncryptApi endpoint getMyGoodsList. The client is built for
 * UrlConstant.BASE_URL through the CustomRetrofit instance on every call, and the endpoint's
 * Flowable of BaseResultData is returned as is. Gson and the Application are kept next to the
 * BaseModel managers until onDestroy nulls them.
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
import com.eldetix.waterstationseller.mine.ui.contract.PersonalAccountAuditContract;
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
public class PersonalAccountAuditModel extends BaseModel<ServiceManager, CacheManager> implements PersonalAccountAuditContract.Model {

    /**
     * Assigned in the constructor and cleared in onDestroy, so neither can be relied on after
     * teardown.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PersonalAccountAuditModel(ServiceManager serviceManager,CacheManager cacheManager,Gson gson, Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Parent teardown first, then the local references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getPersonalAccountAuditParams(Map<String, String> params) {
        // The contract method name and the endpoint name differ, so trace the request by
        // getMyGoodsList. The map is sent twice, derived through CommonUtils.addCommonParams and
        // unchanged, and subscribing, threading and errors are left to the caller.
        return CustomRetrofit
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getMyGoodsList(CommonUtils.addCommonParams(params), params);
    }
}
