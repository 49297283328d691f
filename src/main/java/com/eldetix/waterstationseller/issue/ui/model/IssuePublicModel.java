/*
 * Model for the public issue screen that sends one parameter map to the server and returns the
 * reply as a Flowable of BaseResultData. The injected Gson and Application stay referenced until
 * onDestroy sets them to null, and the request uses neither.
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
import com.eldetix.waterstationseller.issue.ui.contract.IssuePublicContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class IssuePublicModel extends BaseModel<ServiceManager, CacheManager> implements IssuePublicContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IssuePublicModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup both references are cleared, so reads after onDestroy see null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getIssuePublicParams(Map<String, String> params) {
        // This returns the result of getZuHaoGameParams under the name getIssuePublicParams. The
        // map is passed once through CommonUtils.addCommonParams and once as given.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getZuHaoGameParams(CommonUtils.addCommonParams(params), params);
    }
}
