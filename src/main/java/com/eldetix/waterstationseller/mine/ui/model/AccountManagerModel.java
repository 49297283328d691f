/*
 * Supplies the account-manager screen with two remote requests. Both follow the same path: take
 * the CustomRetrofit singleton, get a client for UrlConstant.BASE_URL, create the RrsEncryptApi
 * proxy and return its Flowable to the caller. Each request passes the caller's map twice, once
 * through CommonUtils.addCommonParams as the first argument and once as given as the second. The
 * injected Gson and Application are only stored and later cleared, and no request reads them.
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
import com.eldetix.waterstationseller.mine.ui.contract.AccountManagerContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * With activity scope, one instance is shared by everything injected from the same activity
 * component.
 */
@ActivityScope
public class AccountManagerModel extends BaseModel<ServiceManager, CacheManager> implements AccountManagerContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public AccountManagerModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson,
            Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the two fields are nulled, and the request methods stay usable
        // afterwards because they don't touch these fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    /**
     * A new API proxy is created on every call rather than cached. If addCommonParams changes the
     * map it receives, the second argument sees that change too, since both refer to the same
     * object.
     */
    @Override
    public Flowable<BaseResultData> getAccountManager(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getAccountManager(CommonUtils.addCommonParams(map), map);

    }

    /**
     * This is the same two-argument pattern as getAccountManager, aimed at the memberReManager
     * endpoint instead.
     */
    @Override
    public Flowable<BaseResultData> getMemberReManager(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).memberReManager(CommonUtils.addCommonParams(map), map);
    }
}
