/*
 * Sends three RrsEncryptApi requests for a password-recovery screen: getPhone, getBack and
 * setPassword. Each method gets the Retrofit instance for UrlConstant.BASE_URL from
 * CustomRetrofit, creates the API proxy and returns the call's Flowable, passing the output of
 * CommonUtils.addCommonParams first and the raw map second. The model keeps no request state, so
 * each call depends only on its map, and onDestroy clears the injected Gson and Application.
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
import com.eldetix.waterstationseller.mvp.ui.contract.BackPasswordContract;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

@ActivityScope
public class BackPasswordModel extends BaseModel<ServiceManager, CacheManager> implements BackPasswordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BackPasswordModel(ServiceManager serviceManager,CacheManager cacheManager,Gson gson,Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    /**
     * Calls the getPhone endpoint. The same map object goes through CommonUtils.addCommonParams
     * and is also passed directly.
     */
    @Override
    public Flowable<BaseResultData> postPhoneParams(Map<String, String > map) {
        Retrofit retrofits = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL);
        return retrofits.create(RrsEncryptApi.class)
                .getPhone(CommonUtils.addCommonParams(map), map);
    }

    /**
     * Calls getBack with the same two-argument shape. Nothing from an earlier postPhoneParams call
     * is carried over, so the map must include whatever that step returned.
     */
    @Override
    public Flowable<BaseResultData> postBackParams(Map<String, String > map) {
        Retrofit retrofits = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL);
        return retrofits.create(RrsEncryptApi.class)
                .getBack(CommonUtils.addCommonParams(map), map);
    }

    /**
     * Calls setPassword the same way, with a fresh Retrofit lookup and a fresh proxy for this
     * request.
     */
    @Override
    public Flowable<BaseResultData> setPasswordParams(Map<String, String > map) {
        Retrofit retrofits = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL);
        return retrofits.create(RrsEncryptApi.class)
                .setPassword(CommonUtils.addCommonParams(map), map);
    }

    /**
     * Runs the base cleanup, then releases the Gson and Application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
