/*
 * Gives the personal page five server calls on RrsEncryptApi at BASE_URL, each returning a
 * Flowable of BaseResultData that the caller subscribes to. Four of them take only a token. Each
 * wraps the token in a fresh one-entry map under the key "token", passes
 * CommonUtils.addCommonParams of that map as the first argument, and passes the raw token as the
 * second. getWxPayType instead takes a map built by the caller and passes it through
 * addCommonParams and then unchanged. The Gson and Application are held until onDestroy clears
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
import com.eldetix.waterstationseller.mine.ui.contract.MyContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * ActivityScope lets one instance serve the activity-scoped component that injects it.
 */
@ActivityScope
public class MyModel extends BaseModel<ServiceManager, CacheManager> implements MyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs first. Both fields are null afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<BaseResultData> getMemberBalanceParams(String token) {
        // The map only feeds addCommonParams, and the endpoint's second argument is the token
        // itself. For token "abc" the map is {token=abc}. A null token is stored as a null value,
        // which HashMap accepts.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getMemberBalanceParams(CommonUtils.addCommonParams(map), token);
    }

    @Override
    public Flowable<BaseResultData> getMemberIncome(String token) {
        // Same shape as getMemberBalanceParams, aimed at the getMemberIncome endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getMemberIncome(CommonUtils.addCommonParams(map), token);
    }

    @Override
    public Flowable<BaseResultData> getMemberInfo(String token) {
        // A new map is built on each call, so concurrent token calls never share a map.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getMemberInfo(CommonUtils.addCommonParams(map), token);
    }

    @Override
    public Flowable<BaseResultData> personMsgCountParams(String token) {
        // Same token-only pattern, used for the personMsgCount endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).personMsgCount(CommonUtils.addCommonParams(map), token);
    }

    @Override
    public Flowable<BaseResultData> getWxPayType(Map<String, String> map) {
        // Unlike the four token methods, this one passes the caller's map itself as the second
        // argument, after the addCommonParams result.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getWxPayType(CommonUtils.addCommonParams(map), map);
    }
}
