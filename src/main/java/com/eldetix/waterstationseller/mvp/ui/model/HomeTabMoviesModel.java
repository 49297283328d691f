/*
 * Fetches one home tab's data for its presenter. getHomTabMOvies puts the token into a one-entry
 * map, runs it through CommonUtils.addCommonParams, and calls getHomTabVideo on an RrsEncryptApi
 * service built from the CustomRetrofit singleton at UrlConstant.BASE_URL. The caller subscribes
 * to the returned Flowable. onDestroy releases the injected Gson and Application references.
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
import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabMoviesContract;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class HomeTabMoviesModel extends BaseModel<ServiceManager, CacheManager> implements HomeTabMoviesContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeTabMoviesModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * BaseModel's teardown runs first, then both fields are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The token appears both in the map handed to addCommonParams and as the separate second
     * argument of getHomTabVideo.
     */
    @Override
    public Flowable<BaseResultData> getHomTabMOvies(String token) {
        Map<String, String> map  = new HashMap<>();
        map.put("token",token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getHomTabVideo(CommonUtils.addCommonParams(map),token);
    }
}
