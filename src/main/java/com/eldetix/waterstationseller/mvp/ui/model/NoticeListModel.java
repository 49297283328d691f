/*
 * Notice-list model that fetches notices for a token. Unlike the map-based models here, it takes
 * the token itself, builds its own parameter map from it, and returns the Flowable from
 * RrsEncryptApi's getNoticeList.
 */
package com.eldetix.waterstationseller.mvp.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.contract.NoticeListContract;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class NoticeListModel extends BaseModel<ServiceManager, CacheManager> implements NoticeListContract.Model {
    private Gson mGson;
    private Application mApplication;
    @Inject
    public NoticeListModel(ServiceManager serviceManager,CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson=gson;
        mApplication=application;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson=null;
        this.mApplication=null;
    }
    @Override
    public Flowable<BaseResultData> getNotice(String token) {
        // A fresh map holding only the "token" entry, so the common parameters are derived from
        // the token alone. HashMap accepts a null value here.
        Map<String, String> App = new HashMap<>();
        App.put("token", token);

        // The second argument is the raw token string rather than the map. getNoticeList therefore
        // receives addCommonParams of the one-entry map plus the token.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getNoticeList(CommonUtils.addCommonParams(App), token);
    }
}
