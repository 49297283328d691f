/*
 * Supplies the hot-game list as a Flowable of BaseResultData. Unlike the other models it takes
 * only a token rather than a caller-built map. The injected Gson and Application are kept but not
 * used by the fetch, and onDestroy clears them after the base cleanup.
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
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.HotGameContract;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class HotGameModel extends BaseModel<ServiceManager, CacheManager> implements HotGameContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HotGameModel(ServiceManager repositoryManager, CacheManager cacheManager, Gson gson, Application application) {
        super(repositoryManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Clearing these references after destroy keeps the model from holding the Application or
        // Gson.
        this.mApplication = null;
    }


    @Override
    public Flowable<BaseResultData> getZuHaoHotGameParams(String token) {
        // The map holds only the token and is used only to build the common parameters. The token
        // itself goes to the API as a separate argument. HashMap accepts a null token as a value.
        Map<String ,String > params=new HashMap<>();
        params.put("token", token);
        // Creates the API service through CustomRetrofit at BASE_URL on each call. The request
        // starts only when the returned Flowable is subscribed.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getZuHaoHotGameParams(CommonUtils.addCommonParams(params), token);
    }


}
