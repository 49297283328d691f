/*
 * Model for the second issue page that wraps six network calls on RrsEncryptApi, each returning a
 * Flowable of BaseResultData. Four take the caller's parameter map and pass it both through
 * CommonUtils.addCommonParams and unchanged. Two take a single token string, wrap it in a
 * one-entry map only for addCommonParams, and send the bare string as the second argument. The
 * injected Gson and Application stay until onDestroy nulls them, and no request reads them.
 */
package com.eldetix.waterstationseller.issue.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.issue.ui.contract.IssueTwoPageContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class IssueTwoPageModel extends BaseModel<ServiceManager, CacheManager> implements IssueTwoPageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IssueTwoPageModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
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
    public Flowable<BaseResultData> getQiNiuToken(String token) {
        // This map holds only the token under the key "token" and exists only to feed
        // addCommonParams. The API call itself receives the bare string.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getQiNiu(CommonUtils.addCommonParams(params), token);
    }

    @Override
    public Flowable<BaseResultData> addIssue(Map<String, String> params) {
        // addGoods receives the caller's full map, and nothing in this method checks or changes
        // it.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).addGoods(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public Flowable<BaseResultData> getErrorDeposit(String token) {
        // Same pattern as getQiNiuToken: a one-entry map for addCommonParams and the raw token for
        // getErrorDeposit.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getErrorDeposit(CommonUtils.addCommonParams(params), token);
    }

    @Override
    public Flowable<BaseResultData> getAttentions(Map<String, String> params) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getAttentions(CommonUtils.addCommonParams(params), params);

    }

    @Override
    public Flowable<BaseResultData> getGameFieldConParams(Map<String, String> params) {
        // Each method builds its own API proxy, so no state carries over between requests made
        // through this model.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getGameFieldCon(CommonUtils.addCommonParams(params), params);

    }

    @Override
    public Flowable<BaseResultData> getOtherAttribute(Map<String, String> params) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getOtherAttribute(CommonUtils.addCommonParams(params), params);

    }
}
