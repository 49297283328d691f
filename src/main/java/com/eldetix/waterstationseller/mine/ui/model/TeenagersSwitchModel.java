/*
 * Fetches member info and teenager-mode info, each through a RrsEncryptApi built from
 * CustomRetrofit against UrlConstant.BASE_URL. Each Flowable is returned without being subscribed.
 * The two methods share no state, so they can be called in any order.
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
import com.eldetix.waterstationseller.mine.ui.contract.TeenagersSwitchContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TeenagersSwitchModel extends BaseModel<ServiceManager, CacheManager> implements TeenagersSwitchContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TeenagersSwitchModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so a destroyed model keeps no Gson or Application
        // reference.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getMemberInfo(String token) {
        // The token goes into a fresh one-entry map only to build the common parameters; the
        // request itself gets the token as a separate argument.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getMemberInfo(CommonUtils.addCommonParams(map), token);
    }

    @Override
    public Flowable<BaseResultData> getTeenagersInfo(Map<String, String> map) {
        // Unlike getMemberInfo, the caller's own map supplies the common parameters and is also
        // passed as the second argument.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getTeenagersInfo(CommonUtils.addCommonParams(map), map);
    }
}
