/*
 * Device-management data layer offering a token-only list request and a map-driven delete. Both
 * build the encrypted API service from the shared retrofit for the base URL. Both put the
 * addCommonParams result from the request data in the first argument and return the resulting
 * Flowable unsubscribed.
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
import com.eldetix.waterstationseller.mine.ui.contract.DeviceManageContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DeviceManageModel extends BaseModel<ServiceManager, CacheManager> implements DeviceManageContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public DeviceManageModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first, and then the model releases its Gson and Application
        // references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<BaseResultData> getDeviceManageParams(String token) {
        // The map holds only the token, as input for addCommonParams; getMachines itself takes the
        // token string, so a null token reaches both arguments.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getMachines(CommonUtils.addCommonParams(map), token);
    }

    @Override
    public Flowable<BaseResultData> deleteDevice(Map<String, String> map) {
        // delEquip receives the caller's map twice, once run through addCommonParams and once
        // exactly as passed in.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).delEquip(CommonUtils.addCommonParams(map), map);

    }
}
