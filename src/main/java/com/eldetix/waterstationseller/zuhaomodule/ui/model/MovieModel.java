/*
 * Supplies the movie screen's data as a Flowable of BaseResultData. It uses the same
 * getZuHaoGameParams API method as the booster and computer-game models, with the caller's map.
 * The injected Gson and Application are kept but not used by the fetch. onDestroy clears them
 * after the base cleanup.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.MovieContract;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MovieModel extends BaseModel<ServiceManager, CacheManager> implements MovieContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MovieModel(ServiceManager repositoryManager, CacheManager cacheManager, Gson gson, Application application) {
        super(repositoryManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these references after destroy keeps the model from holding the Application or
        // Gson.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<BaseResultData> getZuHaoMovieGameParams(Map<String,String> params) {
        // Creates the API service through CustomRetrofit at BASE_URL on each call. It passes the
        // params once through addCommonParams and once unchanged.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getZuHaoGameParams(CommonUtils.addCommonParams(params), params);
    }


}
