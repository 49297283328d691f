/*
 * Fetches historical income data. getHistoryIncomeParams passes the caller's query map through
 * addCommonParams and on to RrsEncryptApi.getHistoryIncome via the BASE_URL Retrofit client. The
 * injected Gson and Application are held until onDestroy.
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
import com.eldetix.waterstationseller.mine.ui.contract.HistoryIncomeContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class HistoryIncomeModel extends BaseModel<ServiceManager, CacheManager> implements HistoryIncomeContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public HistoryIncomeModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first, and then this model nulls its Gson and Application
        // references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Takes the caller's map and sends both the result of addCommonParams and the original map.
     * Because arguments are evaluated left to right, addCommonParams has already run when the
     * second argument is read.
     */
    @Override
    public Flowable<BaseResultData> getHistoryIncomeParams(Map<String, String> cartParam) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getHistoryIncome(CommonUtils.addCommonParams(cartParam), cartParam);
    }
}
