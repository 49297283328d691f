/*
 * Builds the network calls behind the collection screen. Each request method gets a Retrofit
 * instance for the base URL from the CustomRetrofit singleton and creates RrsEncryptApi from it.
 * It then adds the common parameters and returns the API's Flowable for the caller to subscribe
 * to. Gson and Application come in through the injected constructor and are released in onDestroy.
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
import com.eldetix.waterstationseller.mine.ui.contract.ZukeCollectionContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

@ActivityScope
public class ZukeCollectionModel extends BaseModel<ServiceManager, CacheManager> implements ZukeCollectionContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ZukeCollectionModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the Gson and Application references after the base cleanup, so this activity-scoped
     * model keeps neither once the screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<BaseResultData> getZukeCollection(Map<String, String> param) {
        Retrofit retrofit = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL);
        RrsEncryptApi api = retrofit.create(RrsEncryptApi.class);

        // The API receives two maps: the result of CommonUtils.addCommonParams and the caller's
        // own param map.
        Map<String, String> map = CommonUtils.addCommonParams(param);

        return api.getZukeCollection(map, param);
    }

    @Override
    public Flowable<BaseResultData> getZukeDeleteCollection(Map<String, String> param) {
        Retrofit retrofit = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL);
        RrsEncryptApi api = retrofit.create(RrsEncryptApi.class);

        // Follows getZukeCollection step for step and differs only in which RrsEncryptApi method
        // it calls.
        Map<String, String> map = CommonUtils.addCommonParams(param);
        return api.getZukeDeleteCollection(map,param);
    }
}
