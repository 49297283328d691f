/*
 * Wraps five goods endpoints of RrsEncryptApi: listing, status change, deletion, remark editing
 * and password update. Each method creates a proxy for BASE_URL through the shared CustomRetrofit
 * instance. It forwards the caller's map twice, once through CommonUtils.addCommonParams and once
 * as given, and returns the Flowable without subscribing. Gson and Application are held from
 * construction until onDestroy.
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
import com.eldetix.waterstationseller.mine.ui.contract.UpperAndLowerContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UpperAndLowerModel extends BaseModel<ServiceManager, CacheManager> implements UpperAndLowerContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public UpperAndLowerModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Flowable<BaseResultData> getPersonalAccountAuditParams(Map<String, String> params) {
        RrsEncryptApi rrsEncryptApi = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // Goes to the getMyGoodsList endpoint; whatever filtering or paging is sent depends only
        // on the keys the caller put in params.
        return rrsEncryptApi.getMyGoodsList(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public Flowable<BaseResultData> getUpdateGoodsStatusParams(Map<String, String> params) {
        RrsEncryptApi rrsEncryptApi = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // Goes to updateGoodsStatus with the same two-form parameter passing.
        return rrsEncryptApi.updateGoodsStatus(CommonUtils.addCommonParams(params), params);
    }


    @Override
    public Flowable<BaseResultData> getdelGoodParams(Map<String, String> params) {
        RrsEncryptApi rrsEncryptApi = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // Goes to delMyGoods; which goods are removed is decided only by what the caller placed in
        // params.
        return rrsEncryptApi.delMyGoods(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public Flowable<BaseResultData> editRemarkParams(Map<String, String> params) {
        RrsEncryptApi rrsEncryptApi = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // Goes to editRemarks, the same endpoint that YesterdayRevenueModel.editRemarkParams uses.
        return rrsEncryptApi.editRemarks(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public Flowable<BaseResultData> editGoodPassword(Map<String, String> params) {
        RrsEncryptApi rrsEncryptApi = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // Goes to updateGoodsPassword; params is passed unchanged as the second argument, so every
        // value in it reaches the API as given.
        return rrsEncryptApi.updateGoodsPassword(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public void onDestroy() {
        // Runs base teardown, then drops the Gson and Application references, which are null
        // afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
