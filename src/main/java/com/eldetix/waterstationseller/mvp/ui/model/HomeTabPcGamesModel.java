/*
 * Fetches one home tab's data for its presenter. getHomTabPC puts the token into a one-entry map,
 * passes it through CommonUtils.addCommonParams, and calls the same-named endpoint on an
 * RrsEncryptApi service built from the CustomRetrofit singleton at UrlConstant.BASE_URL. The
 * Flowable is returned without being subscribed to. onDestroy clears the injected Gson and
 * Application references.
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
import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabPcGamesContract;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class HomeTabPcGamesModel extends BaseModel<ServiceManager, CacheManager> implements HomeTabPcGamesContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeTabPcGamesModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Calls BaseModel's teardown before nulling both references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The token is sent twice: inside the map given to addCommonParams and as the plain second
     * argument.
     */
    @Override
    public Flowable<BaseResultData> getHomTabPC(String token) {
        Map<String, String> map  = new HashMap<>();
        map.put("token",token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getHomTabPC(CommonUtils.addCommonParams(map),token);
    }
}
