/*
 * Model behind the search-details screen with a single request method. It builds a Retrofit
 * service for UrlConstant.BASE_URL through CustomRetrofit and returns the endpoint's Flowable of
 * BaseResultData to the caller. The Gson and Application references passed in are held until
 * onDestroy.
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
import com.eldetix.waterstationseller.mvp.ui.contract.SearchDetailsContract;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SearchDetailsModel extends BaseModel<ServiceManager, CacheManager> implements SearchDetailsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchDetailsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The superclass is torn down first, and then this model's Gson and Application fields are
        // nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getScreenParams(Map<String, String> token) {
        // Although the method is named getScreenParams, it calls the getScreenDetails endpoint.
        // The token map is passed once through CommonUtils.addCommonParams and once unchanged.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class).getScreenDetails(CommonUtils.addCommonParams(token), token);
    }
}
