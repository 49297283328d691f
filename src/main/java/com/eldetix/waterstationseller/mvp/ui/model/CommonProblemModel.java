/*
 * Fetches article content through the RrsEncryptApi getArticle endpoint for one screen. The single
 * request method gets the Retrofit instance for UrlConstant.BASE_URL from CustomRetrofit, creates
 * the API proxy and returns its Flowable, with the output of CommonUtils.addCommonParams passed
 * first and the raw map second. onDestroy clears the injected Gson and Application.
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
import com.eldetix.waterstationseller.mvp.ui.contract.CommonProblemContract;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

@ActivityScope
public class CommonProblemModel extends BaseModel<ServiceManager, CacheManager> implements CommonProblemContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CommonProblemModel(ServiceManager serviceManager,CacheManager cacheManager,Gson gson,Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base cleanup runs first, then both injected references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The same map object is passed twice, once through CommonUtils.addCommonParams and once
     * directly. The proxy and Retrofit lookup are repeated for every request.
     */
    @Override
    public Flowable<BaseResultData> getArticleParams(Map<String, String> map) {
        Retrofit retrofits = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL);
        return retrofits.create(RrsEncryptApi.class)
                .getArticle(CommonUtils.addCommonParams(map), map);
    }
}
