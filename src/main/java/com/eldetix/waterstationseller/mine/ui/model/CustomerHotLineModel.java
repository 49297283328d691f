/*
 * Hotline-screen data layer with two requests: one driven by a map the caller builds, one driven
 * by a token alone. Each request fetches the shared retrofit for the base URL, creates the
 * encrypted API service and returns its Flowable without subscribing. Threading and error handling
 * therefore stay with the caller.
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
import com.eldetix.waterstationseller.mine.ui.contract.CustomerHotLineContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CustomerHotLineModel extends BaseModel<ServiceManager, CacheManager> implements CustomerHotLineContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CustomerHotLineModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs before the Gson and Application references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getArticleParams(Map<String, String> map) {
        // getArticle receives the caller's map twice, first passed through addCommonParams and
        // then unchanged.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getArticle(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> getServiceInfoParams(String token) {
        // The token is wrapped in a map only so addCommonParams has input; getServiceInfo takes
        // the plain token string as its second argument, so a null token reaches both arguments.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getServiceInfo(CommonUtils.addCommonParams(map), token);
    }
}
