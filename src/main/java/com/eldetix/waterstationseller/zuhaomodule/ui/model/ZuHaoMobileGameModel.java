/*
 * Fetches the mobile-game parameters through the encrypted API and returns them as a Flowable of
 * BaseResultData. getZuHaoMobileGameParams builds an RrsEncryptApi service from CustomRetrofit at
 * UrlConstant.BASE_URL and sends one request built from the caller's map. Dagger creates the
 * instance through the @Inject constructor, which receives the shared ServiceManager,
 * CacheManager, Gson and Application. onDestroy later drops the last two.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ZuHaoMobileGameContract;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ZuHaoMobileGameModel extends BaseModel<ServiceManager, CacheManager> implements ZuHaoMobileGameContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ZuHaoMobileGameModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs BaseModel's own teardown first, then clears the Gson and Application references so this
     * model no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service comes from CustomRetrofit on every call, not from the injected ServiceManager.
     * The map kv is passed twice: first the result of CommonUtils.addCommonParams(kv), then kv as
     * given, in the two-argument order getZuHaoGameParams declares.
     */
    @Override
    public Flowable<BaseResultData> getZuHaoMobileGameParams(Map<String, String> kv) {
        return CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getZuHaoGameParams(CommonUtils.addCommonParams(kv), kv);
    }
}
