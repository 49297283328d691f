/*
 * Model for the first blacklist list screen, with two requests: one fetches the list and one
 * removes a user from it. Both get an RrsEncryptApi service from CustomRetrofit for
 * UrlConstant.BASE_URL and send the caller's map twice, once through CommonUtils.addCommonParams
 * and once unchanged. The Flowables are returned without a subscription, and onDestroy drops the
 * stored Gson and Application references after the base teardown.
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
import com.eldetix.waterstationseller.mine.ui.contract.BlackListOneContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BlackListOneModel extends BaseModel<ServiceManager,CacheManager> implements BlackListOneContract.Model {
    private Gson mGson;
    private Application mApplication;
    @Inject
    public BlackListOneModel(ServiceManager serviceManager, CacheManager cacheManager, Gson g,
                             Application app) {
        super(serviceManager,cacheManager);
        this.mGson = g;
        this.mApplication = app;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Uses the same getBlackList endpoint as BlackListTwoModel, so any difference between the two
     * screens has to come from the map each one builds.
     */
    @Override
    public Flowable<BaseResultData> getBlackListData(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getBlackList(CommonUtils.addCommonParams(map), map);
    }

    /**
     * Sends the removal request and returns the server's reply as a BaseResultData. Nothing is
     * removed on the client here, so the caller has to refetch or update its list.
     */
    @Override
    public Flowable<BaseResultData> deletBlackListUser(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .deletBlackListUser(CommonUtils.addCommonParams(map), map);
    }
}
