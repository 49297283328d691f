/*
 * Network model for the topping record list. getPropsList creates a RrsEncryptApi proxy on
 * BASE_URL through the shared CustomRetrofit instance and returns the resulting Flowable
 * unsubscribed. The constructor keeps Gson and Application alongside the managers handed to
 * BaseModel. onDestroy runs base teardown first and then nulls both.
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
import com.eldetix.waterstationseller.mine.ui.contract.ToppingRecordContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ToppingRecordModel extends BaseModel<ServiceManager, CacheManager> implements ToppingRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ToppingRecordModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getPropsList(Map<String, String> params) {
        RrsEncryptApi rrsEncryptApi = CustomRetrofit.getInstance().getRetrofit(
                UrlConstant.BASE_URL).
                create(RrsEncryptApi.class);
        // The caller's map reaches the API twice: once as the result of addCommonParams and once
        // exactly as given.
        return rrsEncryptApi.getPropsList(CommonUtils.addCommonParams(params), params);
    }
}
