/*
 * Data layer with a single request that fetches game information for an identifier supplied in the
 * caller's map. The request gets the shared retrofit for the base URL, creates the encrypted API
 * service and returns the call's Flowable directly, so the caller subscribes.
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
import com.eldetix.waterstationseller.mine.ui.contract.EditIssueContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class EditIssueModel extends BaseModel<ServiceManager, CacheManager> implements EditIssueContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public EditIssueModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Base teardown comes first; after it, the Gson and Application references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getGameInfobyIdParams(Map<String, String> map) {
        // The caller's map goes in both as the addCommonParams result and in its original form, so
        // it must already hold the identifier.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getGameInfobyId(CommonUtils.addCommonParams(map), map);
    }
}
