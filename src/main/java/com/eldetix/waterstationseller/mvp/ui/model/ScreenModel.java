/*
 * Serves the screen feature with three network calls that all follow one pattern. Each call
 * fetches a Retrofit instance for UrlConstant.BASE_URL from CustomRetrofit, creates the
 * RrsEncryptApi service, and passes the caller's map both through CommonUtils.addCommonParams and
 * unchanged. It returns the Flowable of BaseResultData without subscribing to it. Gson and the
 * Application are stored at construction and cleared in onDestroy.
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
import com.eldetix.waterstationseller.mvp.ui.contract.ScreenContract;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ScreenModel extends BaseModel<ServiceManager, CacheManager> implements ScreenContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ScreenModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first, and then this model drops its Gson and Application
        // references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getScreenParams(Map<String, String> token) {
        // The map parameter called token is used as it stands: it goes to addCommonParams for the
        // first argument and is passed as-is for the second.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class).getScreen(CommonUtils.addCommonParams(token), token);
    }

    @Override
    public Flowable<BaseResultData> getGamesListParams(Map<String, String> params) {
        // Uses the getGamesList endpoint. The service is created again here rather than shared
        // with the other two methods.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class).getGamesList(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public Flowable<BaseResultData> getGameChoose(Map<String, String> params) {
        // Uses the getGameChoose endpoint with the same two-argument shape: the processed map
        // first, then the raw map.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class).getGameChoose(CommonUtils.addCommonParams(params), params);
    }
}
