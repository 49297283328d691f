/*
 * Model for the game attribute list screen that turns a parameter map into one network request and
 * returns it as a Flowable of BaseResultData. It keeps the injected Gson and Application until
 * onDestroy clears them, and the request does not read either field.
 */
package com.eldetix.waterstationseller.issue.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.issue.ui.contract.GameAttributeListContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class GameAttributeListModel extends BaseModel<ServiceManager, CacheManager> implements GameAttributeListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public GameAttributeListModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first. After that both fields are null, so any later reader must
        // expect null.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<BaseResultData> getAttribute(Map<String, String> params) {
        // Each call builds a new RrsEncryptApi proxy from the base-URL Retrofit. It passes the
        // caller's map twice: once through CommonUtils.addCommonParams as the first argument and
        // once unchanged as the second.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getGameAttribute(CommonUtils.addCommonParams(params), params);
    }
}
