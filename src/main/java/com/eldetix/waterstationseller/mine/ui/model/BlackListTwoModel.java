/*
 * Model for the second blacklist list screen, with a single request that fetches the list. It uses
 * the same getBlackList endpoint as BlackListOneModel but offers no delete. The call gets an
 * RrsEncryptApi service from CustomRetrofit and passes the caller's map once through
 * CommonUtils.addCommonParams and once unchanged.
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
import com.eldetix.waterstationseller.mine.ui.contract.BlackListTwoContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BlackListTwoModel extends BaseModel<ServiceManager,CacheManager> implements BlackListTwoContract.Model {
    private Gson mGson;
    private Application mApplication;
    @Inject
    public BlackListTwoModel(ServiceManager serviceManager, CacheManager cacheManager, Gson g,
                             Application app) {
        super(serviceManager,cacheManager);
        this.mGson = g;
        this.mApplication = app;
    }

    /**
     * Returns the Flowable without subscribing; which list comes back depends only on the keys the
     * caller puts into the map.
     */
    @Override
    public Flowable<BaseResultData> getBlackListData(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getBlackList(CommonUtils.addCommonParams(map), map);
    }

    /**
     * Runs the base teardown before clearing the stored references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
