/*
 * Gives the VIP screen two server calls on RrsEncryptApi at BASE_URL. addVipList calls the
 * getVipList endpoint and addApplyVip calls the getApplyVip endpoint. Both take the caller's map
 * and pass it first through CommonUtils.addCommonParams and then as is. Both return a Flowable of
 * BaseResultData that only the caller subscribes to. The Gson and Application from injection are
 * held until onDestroy clears them.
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
import com.eldetix.waterstationseller.mine.ui.contract.MaxHaoContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MaxHaoModel extends BaseModel<ServiceManager, CacheManager> implements MaxHaoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MaxHaoModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent's teardown comes first. After this line, both fields read null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<BaseResultData> addVipList(Map<String, String> map) {
        // CustomRetrofit is queried for the BASE_URL Retrofit on each call, and the API proxy is
        // created from it.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getVipList(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> addApplyVip(Map<String, String> map) {
        // Same pattern as addVipList. The two calls do not depend on each other, so they may be
        // made in any order.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getApplyVip(CommonUtils.addCommonParams(map), map);
    }
}
