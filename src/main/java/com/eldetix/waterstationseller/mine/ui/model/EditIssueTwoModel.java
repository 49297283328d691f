/*
 * Data layer for editing a goods item, with seven requests to the encrypted API interface. Two of
 * them take only a token and five take a map built by the caller. Every request obtains the shared
 * retrofit for the base URL, creates the API service and returns that call's Flowable without
 * subscribing. In each request the first argument is the addCommonParams result and the second is
 * the token or map. The requests share no state, so callers may issue them in any order.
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
import com.eldetix.waterstationseller.mine.ui.contract.EditIssueTwoContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class EditIssueTwoModel extends BaseModel<ServiceManager, CacheManager> implements EditIssueTwoContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public EditIssueTwoModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // The base class tears down first, and then the Gson and Application references are
        // released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getQiNiuToken(String token) {
        // A one-entry map carries the token only so addCommonParams has input; getQiNiu itself
        // receives the raw token string, and a null token is stored without error.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getQiNiu(CommonUtils.addCommonParams(map), token);
    }

    @Override
    public Flowable<BaseResultData> getErrorDeposit(String token) {
        // Same token-wrapping pattern as getQiNiuToken, aimed at the getErrorDeposit endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getErrorDeposit(CommonUtils.addCommonParams(map), token);
    }

    @Override
    public Flowable<BaseResultData> getUpdateGoodsStatusParams(Map<String, String> map) {
        // The caller's map is reused: updateGoodsStatus gets it after addCommonParams and again as
        // given.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).updateGoodsStatus(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> getOtherAttribute(Map<String, String> map) {
        // The map-driven pattern again, sending the caller's map to getOtherAttribute both through
        // addCommonParams and directly.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getOtherAttribute(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> getAttentions(Map<String, String> map) {
        // Identical to the getAttentions request in EditIssueOneModel: the same endpoint with the
        // same two-argument use of the map.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getAttentions(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> getEditGoodsParams(Map<String, String> map) {
        // editGoods receives the caller's map through addCommonParams and as passed, so the caller
        // must fill it in before this call.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).editGoods(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> getGameFieldConParams(Map<String, String> map) {
        // The last map-driven request: getGameFieldCon is called with the same two-argument shape
        // as the other map requests.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getGameFieldCon(CommonUtils.addCommonParams(map), map);
    }
}
