/*
 * Model for the upgrade-and-join screen. getContactWayParams builds a RrsEncryptApi proxy for
 * BASE_URL and calls its getContactWay endpoint with the caller's parameters, returning the
 * Flowable for the caller to subscribe. It also holds the injected Gson and Application until
 * onDestroy clears them after base teardown.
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
import com.eldetix.waterstationseller.mine.ui.contract.UpgradeJoinContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UpgradeJoinModel extends BaseModel<ServiceManager, CacheManager> implements UpgradeJoinContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public UpgradeJoinModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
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
    public Flowable<BaseResultData> getContactWayParams(Map<String, String> params) {
        RrsEncryptApi rrsEncryptApi = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // Parameters reach the endpoint in two forms: the addCommonParams result and the original
        // map. The method itself never subscribes to what it returns.
        return rrsEncryptApi.getContactWay(CommonUtils.addCommonParams(params), params);
    }
}
