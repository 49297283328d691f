/*
 * News-screen model that turns a caller-built parameter map into the Flowable from RrsEncryptApi's
 * getNws endpoint. It keeps injected Gson and Application references and clears them once
 * BaseModel's cleanup has run.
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
import com.eldetix.waterstationseller.mvp.ui.contract.NewsContract;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class NewsModel extends BaseModel<ServiceManager, CacheManager> implements NewsContract.Model{

    private Gson mGson;
    private Application mApplication;

    @Inject
    public NewsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);

        // Stored here; the request method does not use these fields.
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), so the base cleanup sees the fields before they are
        // cleared.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getNesParams(Map<String, String> map) {
        // The method is named getNesParams while the endpoint is getNws. It passes
        // addCommonParams(map) first and the caller's map unchanged second.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getNws(CommonUtils.addCommonParams(map),map);
    }
}
