/*
 * Model behind the reset screen. Its one request, appealReset, gets a Retrofit instance for
 * UrlConstant.BASE_URL from CustomRetrofit, creates the RrsEncryptApi service and returns that
 * call's Flowable. The constructor hands ServiceManager and CacheManager to BaseModel and keeps
 * Gson and Application in fields that onDestroy clears.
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
import com.eldetix.waterstationseller.mine.ui.contract.TeenagersResetContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TeenagersResetModel extends BaseModel<ServiceManager, CacheManager> implements TeenagersResetContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger builds this through TeenagersResetModel_Factory, which passes its arguments in this
     * order.
     */
    @Inject
    public TeenagersResetModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base class's teardown runs first; after that, both fields are null, so nothing may use
     * them once the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> appealReset(Map<String, String> map) {
        // The map is passed twice, once through CommonUtils.addCommonParams and once as given,
        // matching the two parameters of RrsEncryptApi.appealReset.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).appealReset(CommonUtils.addCommonParams(map), map);
    }
}
