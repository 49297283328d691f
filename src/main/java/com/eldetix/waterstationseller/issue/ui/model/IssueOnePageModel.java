/*
 * Model for the first issue page that turns parameter maps into two network requests, one for a
 * region list and one for attentions. Each request comes back as a Flowable of BaseResultData for
 * the caller to subscribe to. The injected Gson and Application are held until onDestroy and are
 * not read by either request.
 */
package com.eldetix.waterstationseller.issue.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.issue.ui.contract.IssueOnePageContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class IssueOnePageModel extends BaseModel<ServiceManager, CacheManager> implements IssueOnePageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IssueOnePageModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class cleanup runs first, and afterwards both fields are null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getRegionListParams(Map<String, String> params) {
        // Like getAttentions below, this builds a new RrsEncryptApi proxy for each call. It passes
        // the map both through CommonUtils.addCommonParams and unchanged.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getRegionList(CommonUtils.addCommonParams(params), params);
    }

    @Override
    public Flowable<BaseResultData> getAttentions(Map<String, String> params) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getAttentions(CommonUtils.addCommonParams(params), params);
    }
}
