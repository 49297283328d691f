/*
 * Supplies the balance-detail screen with a single request for balance detail records. The request
 * gets an RrsEncryptApi proxy on BASE_URL from the CustomRetrofit singleton. It sends
 * addCommonParams of the caller's map first and the map itself second, then returns the Flowable
 * untouched. Gson and Application are kept only to be nulled in onDestroy.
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
import com.eldetix.waterstationseller.mine.ui.contract.BalanceDetailContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BalanceDetailModel extends BaseModel<ServiceManager, CacheManager> implements BalanceDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BalanceDetailModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class's cleanup runs first, and the fields are released after it.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Flowable<BaseResultData> addBalanceDetail(Map<String, String> map) {
        // The method name says "add", but the call goes to getBalanceDetail. A new proxy is built
        // for each call, and the map reaches the endpoint both processed and unchanged.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getBalanceDetail(CommonUtils.addCommonParams(map), map);
    }
}
