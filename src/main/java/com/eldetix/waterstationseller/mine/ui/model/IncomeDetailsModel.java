/*
 * Gives the income details screen its one server call: getIncomeDetailsParams sends the caller's
 * map to the getIncomeDetails endpoint of RrsEncryptApi at BASE_URL and returns the reply as a
 * Flowable of BaseResultData. The Gson and Application received at injection are kept until
 * onDestroy clears them.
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
import com.eldetix.waterstationseller.mine.ui.contract.IncomeDetailsContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class IncomeDetailsModel extends BaseModel<ServiceManager, CacheManager> implements IncomeDetailsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IncomeDetailsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs first. After that, both fields read null, so nothing may use
        // them once the model is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<BaseResultData> getIncomeDetailsParams(Map<String, String> map) {
        // The same map object is passed twice: once through CommonUtils.addCommonParams, whose
        // result is the first argument, and once as is. Nothing here subscribes, so the caller
        // starts the request.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getIncomeDetails(CommonUtils.addCommonParams(map), map);
    }
}
