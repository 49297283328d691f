/*
 * Gives its screen one server call: getLaHeiBuer sends the caller's map to the gotoLaHeiBuyer
 * endpoint of RrsEncryptApi at BASE_URL and returns the reply as a Flowable of BaseResultData. The
 * Gson and Application from injection are held until onDestroy sets them to null.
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
import com.eldetix.waterstationseller.mine.ui.contract.LaHeiBuyerContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LaHeiBuyerModel extends BaseModel<ServiceManager, CacheManager> implements LaHeiBuyerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LaHeiBuyerModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the fields are dropped. Both fields are null afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<BaseResultData> getLaHeiBuer(Map<String, String> map) {
        // The map is passed twice, first through CommonUtils.addCommonParams and then as is. The
        // caller must subscribe for the request to run.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).gotoLaHeiBuyer(CommonUtils.addCommonParams(map), map);
    }
}
