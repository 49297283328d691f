/*
 * Handles identity card binding. getAuthentication posts the caller's authentication map, and
 * getIdCardInfo asks whether a card is already bound for the given token. Both use an
 * RrsEncryptApi proxy created from the BASE_URL Retrofit client. Gson and Application references
 * are kept from construction until onDestroy.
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
import com.eldetix.waterstationseller.mine.ui.contract.IdcardBindContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class IdcardBindModel extends BaseModel<ServiceManager, CacheManager> implements IdcardBindContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public IdcardBindModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs first, and then both injected references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Posts the map the caller built; the result of addCommonParams is sent along with the
     * unmodified parameter.
     */
    @Override
    public Flowable<BaseResultData> getAuthentication(Map<String, String> param) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).postAuthenticationId(CommonUtils.addCommonParams(param), param);
    }

    /**
     * Puts the token into a new map under the key "token", replaces the map with what
     * addCommonParams returns, and passes that map together with the bare token. For token "t1",
     * getIsIdCardBind receives addCommonParams({"token":"t1"}) and "t1".
     */
    @Override
    public Flowable<BaseResultData> getIdCardInfo(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map = CommonUtils.addCommonParams(map);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getIsIdCardBind(map, token);
    }
}
