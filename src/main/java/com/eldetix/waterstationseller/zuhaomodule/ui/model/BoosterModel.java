/*
 * Supplies the booster screen's data as a Flowable of BaseResultData for a game-parameters request
 * built from the caller's map. The injected Gson and Application are kept but not used by the
 * fetch. The fetch ignores the ServiceManager and builds the API through CustomRetrofit at
 * BASE_URL. onDestroy clears both fields after the base cleanup.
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
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.BoosterContract;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BoosterModel  extends BaseModel<ServiceManager, CacheManager> implements BoosterContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BoosterModel(ServiceManager repositoryManager, CacheManager cacheManager, Gson gson, Application application) {
        super(repositoryManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these references lets the Application and Gson be released once the model is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<BaseResultData> getBoosterParams(Map<String ,String > params) {
        // Creates the API service on each call. It passes the params twice, once through
        // addCommonParams and once unchanged, and nothing is sent until the returned Flowable is
        // subscribed.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getZuHaoGameParams(CommonUtils.addCommonParams(params), params);
    }

}
