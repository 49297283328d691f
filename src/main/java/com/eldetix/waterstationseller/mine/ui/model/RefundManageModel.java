/*
 * Model behind the refund management screen. It has a single request, getRefundManageParams, which
 * sends the caller's map to RrsEncryptApi.getRefundManage and returns the resulting Flowable of
 * BaseResultData. The injected Gson and Application are stored in fields and cleared in onDestroy.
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
import com.eldetix.waterstationseller.mine.ui.contract.RefundManageContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * ================================================
 * 退款管理
 *
 * ================================================
 */
@ActivityScope
public class RefundManageModel extends BaseModel<ServiceManager, CacheManager> implements RefundManageContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public RefundManageModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base model is torn down first. Nulling the two fields afterwards stops this model
        // from holding the Application once its activity scope ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getRefundManageParams(Map<String, String> paramMap) {
        // RrsEncryptApi is created again on each call from the Retrofit that CustomRetrofit
        // supplies for UrlConstant.BASE_URL. Nothing is cached between calls.
        RrsEncryptApi api = CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // The map is passed once through CommonUtils.addCommonParams and once as the caller gave
        // it.
        return api.getRefundManage(CommonUtils.addCommonParams(paramMap), paramMap);
    }
}
