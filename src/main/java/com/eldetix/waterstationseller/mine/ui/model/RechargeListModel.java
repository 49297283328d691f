/*
 * Model behind the recharge list screen. It turns the caller's parameter map into one
 * getRechargeList request on RrsEncryptApi and returns that call's Flowable of BaseResultData
 * without transforming it. The Gson and Application handed in by injection are kept in fields and
 * dropped again in onDestroy.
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
import com.eldetix.waterstationseller.mine.ui.contract.RechargeListContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * ================================================
 * 充值明细
 *
 * ================================================
 */
@ActivityScope
public class RechargeListModel extends BaseModel<ServiceManager, CacheManager> implements RechargeListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public RechargeListModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base class teardown runs first, then the two references are nulled so the model no
        // longer keeps the Application reachable once the screen's scope ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getRechargeList(Map<String, String> paramMap) {
        // A fresh RrsEncryptApi proxy is created on every call from the Retrofit instance that
        // CustomRetrofit returns for UrlConstant.BASE_URL.
        RrsEncryptApi api = CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // The same map goes out twice: first through CommonUtils.addCommonParams, then as given,
        // as the request's own parameters.
        return api.getRechargeList(CommonUtils.addCommonParams(paramMap), paramMap);
    }
}
