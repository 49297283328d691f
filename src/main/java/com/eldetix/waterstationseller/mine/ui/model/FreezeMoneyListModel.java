/*
 * Loads the list of frozen money amounts. getFreezeMoneyList hands the caller's query map to
 * RrsEncryptApi.getFreezeList through a Retrofit client for BASE_URL. The Gson and Application
 * references are kept until onDestroy nulls them.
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
import com.eldetix.waterstationseller.mine.ui.contract.FreezeMoneyListContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class FreezeMoneyListModel extends BaseModel<ServiceManager, CacheManager> implements FreezeMoneyListContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public FreezeMoneyListModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Parent cleanup comes first, and then the model drops the Application and Gson it was
        // given.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The caller's param map is sent twice: once after addCommonParams has processed it, and once
     * unchanged as the second argument. Whatever paging or filter keys it holds reach the server
     * in both.
     */
    @Override
    public Flowable<BaseResultData> getFreezeMoneyList(Map<String, String> param) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getFreezeList(CommonUtils.addCommonParams(param), param);
    }
}
