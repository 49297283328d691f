/*
 * Model for the public-number screen. It passes a caller-built parameter map to RrsEncryptApi's
 * getWxGZH endpoint and returns the Flowable. Gson and Application are injected next to
 * BaseModel's ServiceManager and CacheManager, and they are cleared once the base teardown has
 * run.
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
import com.eldetix.waterstationseller.mvp.ui.contract.PublicNumberContract;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PublicNumberModel extends BaseModel<ServiceManager, CacheManager> implements PublicNumberContract.Model{

    private Gson mGson;
    private Application mApplication;

    @Inject
    public PublicNumberModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        // Only stored; the request method reads neither field.
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getWxGZHParams(Map<String, String> stringStringMap) {
        // The client is looked up for UrlConstant.BASE_URL. The map is sent both through
        // addCommonParams and unchanged, in that order.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getWxGZH(CommonUtils.addCommonParams(stringStringMap),stringStringMap);
    }
}
