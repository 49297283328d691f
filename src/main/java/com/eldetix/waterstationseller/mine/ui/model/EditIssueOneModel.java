/*
 * Data layer with two map-driven requests, one for a region list and one for attention entries.
 * Each creates the encrypted API service from the shared retrofit for the base URL. Each passes
 * the addCommonParams result first and the caller's map second, returning the Flowable
 * unsubscribed. Teardown releases the model's references.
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
import com.eldetix.waterstationseller.mine.ui.contract.EditIssueOneContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class EditIssueOneModel extends BaseModel<ServiceManager, CacheManager> implements EditIssueOneContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public EditIssueOneModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public Flowable<BaseResultData> getRegionListParams(Map<String, String> map) {
        // The same caller map serves as the input to addCommonParams and as the second argument to
        // getRegionList.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getRegionList(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> getAttentions(Map<String, String> map) {
        // The call shape matches the region request; the EditIssueTwoModel class in this package
        // issues the same getAttentions call.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getAttentions(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs first, then the Gson and Application fields are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
