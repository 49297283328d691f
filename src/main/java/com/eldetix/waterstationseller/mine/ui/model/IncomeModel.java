/*
 * Gives the income screen two server calls on RrsEncryptApi at BASE_URL. getStageIncomeParams uses
 * the stageIncome endpoint and editRemarkParams uses the editRemarks endpoint. Both take the
 * caller's map and return the reply as a Flowable of BaseResultData without subscribing to it. The
 * Gson and Application from injection are kept until onDestroy clears them.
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
import com.eldetix.waterstationseller.mine.ui.contract.IncomeContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class IncomeModel extends BaseModel<ServiceManager, CacheManager> implements IncomeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IncomeModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the fields are cleared. Afterwards both fields read null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<BaseResultData> getStageIncomeParams(Map<String, String> map) {
        // On every call this asks CustomRetrofit for the Retrofit at BASE_URL and creates the API
        // proxy from it. The map goes in twice: first through CommonUtils.addCommonParams, then
        // unchanged.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).stageIncome(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> editRemarkParams(Map<String, String> map) {
        // Same pattern as above. This method only builds the Flowable, so the remark is not sent
        // until the caller subscribes.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).editRemarks(CommonUtils.addCommonParams(map), map);
    }
}
