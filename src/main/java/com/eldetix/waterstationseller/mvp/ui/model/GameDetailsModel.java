/*
 * Sends the requests for an item detail screen through three RrsEncryptApi endpoints:
 * getGoodsInfo, changeGoodsCollection and shareLink. Every method gets the Retrofit instance for
 * UrlConstant.BASE_URL from CustomRetrofit, creates an API proxy and returns the call's Flowable,
 * passing the output of CommonUtils.addCommonParams first and the raw map second. No response is
 * stored here; onDestroy only clears the injected Gson and Application.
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
import com.eldetix.waterstationseller.mvp.ui.contract.GameDetailsContract;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

@ActivityScope
public class GameDetailsModel extends BaseModel<ServiceManager, CacheManager> implements GameDetailsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public GameDetailsModel(ServiceManager serviceManager,CacheManager cacheManager,Gson gson,Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base cleanup before releasing both references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Loads item info with the caller's map, which is sent both through
     * CommonUtils.addCommonParams and directly.
     */
    @Override
    public Flowable<BaseResultData> getGoodsInfoParams(Map<String, String> map) {
        Retrofit retrofits = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL);
        return retrofits.create(RrsEncryptApi.class)
                .getGoodsInfo(CommonUtils.addCommonParams(map), map);
    }

    /**
     * Despite its name, this calls changeGoodsCollection. The model keeps no collection flag, so
     * the map must describe the change itself.
     */
    @Override
    public Flowable<BaseResultData> getchangeCollectionParams(Map<String, String> map) {
        Retrofit retrofits = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL);
        return retrofits.create(RrsEncryptApi.class)
                .changeGoodsCollection(CommonUtils.addCommonParams(map), map);
    }

    /**
     * Requests a share link with the same two-argument shape, using a new Retrofit lookup and a
     * new proxy for this call.
     */
    @Override
    public Flowable<BaseResultData> getShareLinkParams(Map<String, String> map) {
        Retrofit retrofits = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL);
        return retrofits.create(RrsEncryptApi.class)
                .shareLink(CommonUtils.addCommonParams(map), map);
    }
}
