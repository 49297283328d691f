/*
 * Gives the notification settings screen two server calls on RrsEncryptApi at BASE_URL.
 * getPushSetParams reads the settings through getPushSet, and updatePushSetParams writes them
 * through updatePushSet. Each takes the caller's map, passes it first through
 * CommonUtils.addCommonParams and then as is, and returns a Flowable of BaseResultData without
 * subscribing. The Gson and Application from injection are held until onDestroy sets them to null.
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
import com.eldetix.waterstationseller.mine.ui.contract.NotiSetupContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * ActivityScope lets one instance serve the activity-scoped component that injects it.
 */
@ActivityScope
public class NotiSetupModel extends BaseModel<ServiceManager, CacheManager> implements NotiSetupContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NotiSetupModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the references are dropped. Afterwards both fields read
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<BaseResultData> getPushSetParams(Map<String, String> map) {
        // The Retrofit for BASE_URL is fetched from CustomRetrofit on each call, and the API proxy
        // is created from it.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getPushSet(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> updatePushSetParams(Map<String, String> map) {
        // This method only builds the update Flowable, so nothing is sent until the caller
        // subscribes.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).updatePushSet(CommonUtils.addCommonParams(map), map);
    }
}
