/*
 * Sends the switch-teenagers-mode request and returns its Flowable without subscribing to it. The
 * caller's map goes to RrsEncryptApi both through CommonUtils.addCommonParams and unchanged. Gson
 * and Application are held only until onDestroy.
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
import com.eldetix.waterstationseller.mine.ui.contract.TeenagersSetPasswordContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TeenagersSetPasswordModel extends BaseModel<ServiceManager, CacheManager> implements TeenagersSetPasswordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TeenagersSetPasswordModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so a destroyed model keeps no Gson or Application
        // reference and any later read sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> switchTeenagersMode(Map<String, String> map) {
        // The API is built through CustomRetrofit on every call, not through the ServiceManager
        // given to the base class. The same map object feeds addCommonParams and is also passed as
        // the second argument.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).switchTeenagersMode(CommonUtils.addCommonParams(map), map);
    }
}
