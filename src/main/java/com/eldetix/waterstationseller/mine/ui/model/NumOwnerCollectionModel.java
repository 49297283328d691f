/*
 * Wraps two RrsEncryptApi endpoints, getGoodsCollection and getZukeDeleteCollection, behind
 * NumOwnerCollectionContract.Model. Each method builds an API client for UrlConstant.BASE_URL
 * through CustomRetrofit and returns the endpoint's Flowable of BaseResultData unchanged. The
 * caller's parameter map is sent twice: once run through CommonUtils.addCommonParams and once as
 * given. The constructor passes the service and cache managers to BaseModel and keeps Gson and the
 * Application, and onDestroy drops those two.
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
import com.eldetix.waterstationseller.mine.ui.contract.NumOwnerCollectionContract;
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
public class NumOwnerCollectionModel extends BaseModel<ServiceManager, CacheManager> implements NumOwnerCollectionContract.Model {

    /**
     * Set only by the injected constructor and set back to null in onDestroy, so neither can be
     * relied on after teardown.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NumOwnerCollectionModel(ServiceManager serviceManager,CacheManager cacheManager,Gson gson, Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs before the local references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getNumOwnerCollectionParams(Map<String, String> params) {
        // Both arguments come from the same map. The first is whatever CommonUtils.addCommonParams
        // derives from it, and the second is the map as the caller built it. Nothing here
        // subscribes or sets a scheduler, so threading and error handling are left to whoever
        // subscribes to the returned Flowable.
        return CustomRetrofit
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getGoodsCollection(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public Flowable<BaseResultData> numOwnerDeleteCollection(Map<String, String> params) {
        // Follows the same path as the fetch above, and only the endpoint changes. The params map
        // reaches addCommonParams and the API without any null or content check.
        return CustomRetrofit
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getZukeDeleteCollection(CommonUtils.addCommonParams(params), params);
    }
}
