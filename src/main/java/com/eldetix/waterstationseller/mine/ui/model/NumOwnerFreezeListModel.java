/*
 * Exposes one remote call, getMemDepositList on RrsEncryptApi, as getFreezeList of
 * NumOwnerFreezeListContract.Model. The API client is built for UrlConstant.BASE_URL through the
 * CustomRetrofit instance on each call, and its Flowable of BaseResultData is returned as is.
 * Besides the BaseModel managers, the model keeps Gson and the Application until onDestroy clears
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
import com.eldetix.waterstationseller.mine.ui.contract.NumOwnerFreezeListContract;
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
public class NumOwnerFreezeListModel extends BaseModel<ServiceManager, CacheManager> implements NumOwnerFreezeListContract.Model {

    /**
     * Assigned in the constructor and nulled in onDestroy, so neither field can be relied on after
     * teardown.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NumOwnerFreezeListModel(ServiceManager serviceManager,CacheManager cacheManager, Gson gson, Application application) {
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
    public Flowable<BaseResultData> getFreezeList(Map<String, String> params) {
        // The caller's map is sent twice, first as the result of CommonUtils.addCommonParams and
        // then unchanged. No subscription happens here, so threading and error handling belong to
        // the subscriber of the returned Flowable.
        return CustomRetrofit
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getMemDepositList(CommonUtils.addCommonParams(params), params);
    }
}
