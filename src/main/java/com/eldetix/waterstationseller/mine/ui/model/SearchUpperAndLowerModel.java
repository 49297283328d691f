/*
 * Model for the screen that lists the seller's goods and changes them. It has six requests on
 * RrsEncryptApi: listing, changing status, deleting, editing remarks, changing a goods password
 * and searching. Every request builds the API from the Retrofit for UrlConstant.BASE_URL, passes
 * the caller's map through CommonUtils.addCommonParams and as given, and returns the endpoint's
 * Flowable of BaseResultData untouched. No state is shared between requests. Gson and Application
 * are held from injection until onDestroy.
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
import com.eldetix.waterstationseller.mine.ui.contract.SearchUpperAndLowerContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped model. The fields below are the only state it keeps, and its requests do not
 * touch them.
 */
@ActivityScope
public class SearchUpperAndLowerModel extends BaseModel<ServiceManager, CacheManager> implements SearchUpperAndLowerContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchUpperAndLowerModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Flowable<BaseResultData> getPersonalAccountAuditParams(Map<String, String> map) {
        // getPersonalAccountAuditParams fetches from the getMyGoodsList endpoint. The method name
        // and the endpoint name differ.
        RrsEncryptApi api = CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        return api.getMyGoodsList(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> getUpdateGoodsStatusParams(Map<String, String> map) {
        // getUpdateGoodsStatusParams calls updateGoodsStatus. Which status to set is carried
        // entirely by the caller's map.
        RrsEncryptApi api = CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        return api.updateGoodsStatus(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> getdelGoodParams(Map<String, String> map) {
        // getdelGoodParams calls delMyGoods, identifying the goods only through the map's entries.
        RrsEncryptApi api = CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        return api.delMyGoods(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> editRemarkParams(Map<String, String> map) {
        // editRemarkParams hits editRemarks, the same endpoint SalerOrderModel.editRemarkParams
        // uses.
        RrsEncryptApi api = CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        return api.editRemarks(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> editGoodPassword(Map<String, String> map) {
        // editGoodPassword calls updateGoodsPassword. The password values travel in the caller's
        // map like any other parameter.
        RrsEncryptApi api = CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        return api.updateGoodsPassword(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> searchGoods(Map<String, String> map) {
        // searchGoods calls getSearchGoods. The search terms come from the map.
        RrsEncryptApi api = CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        return api.getSearchGoods(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then both held references are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
