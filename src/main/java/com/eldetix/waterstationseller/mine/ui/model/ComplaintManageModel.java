/*
 * Network model for the complaint management screen, with a single list request. It gets an
 * RrsEncryptApi service from the shared CustomRetrofit instance for UrlConstant.BASE_URL and
 * passes the caller's map twice, once through CommonUtils.addCommonParams and once unchanged. The
 * returned Flowable is not subscribed here, and onDestroy clears the Gson and Application
 * references after the base teardown.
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
import com.eldetix.waterstationseller.mine.ui.contract.ComplaintManageContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ComplaintManageModel extends BaseModel<ServiceManager,CacheManager>  implements ComplaintManageContract.Model  {
    private Gson mGson;
    private Application mApplication;
    @Inject
    public ComplaintManageModel(ServiceManager serviceManager, CacheManager cacheManager, Gson g,
                       Application app) {
        super(serviceManager,cacheManager);
        this.mGson = g;
        this.mApplication = app;
    }

    /**
     * Builds a new service on each call and returns its Flowable as is. Which complaints come
     * back, including any paging or filtering, is decided only by the keys the caller puts into
     * the map.
     */
    @Override
    public Flowable<BaseResultData> getComplaintsList(Map<String, String> map) {

        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class)
                .getComplaintList(CommonUtils.addCommonParams(map), map);
    }

    /**
     * Base teardown runs first, then the two stored references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
