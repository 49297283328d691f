/*
 * Sends the phone-binding requests for one screen. It fetches a phone-related result with
 * getPhone, binds a phone through QQ or WeChat, and runs a two-step binding through
 * bindTelPhoneOne and bindTelPhoneTwo. Every method gets the Retrofit instance for
 * UrlConstant.BASE_URL from CustomRetrofit, creates an RrsEncryptApi proxy and returns that call's
 * Flowable. The output of CommonUtils.addCommonParams is passed first and the raw map second. The
 * model holds no state between calls beyond the injected Gson and Application, which onDestroy
 * clears.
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
import com.eldetix.waterstationseller.mvp.ui.contract.BindingPhoneContract;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

@ActivityScope
public class BindingPhoneModel extends BaseModel<ServiceManager, CacheManager> implements BindingPhoneContract.Model {
    /**
     * Both references are set by the injected constructor and set back to null in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BindingPhoneModel(ServiceManager serviceManager,CacheManager cacheManager,Gson gson,Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls the base cleanup before clearing the fields, keeping the usual teardown order.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Uses the same getPhone endpoint and argument shape as BackPasswordModel.postPhoneParams.
     */
    @Override
    public Flowable<BaseResultData> postPhoneParams(Map<String, String> map) {
        Retrofit retrofits = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL);
        return retrofits.create(RrsEncryptApi.class)
                .getPhone(CommonUtils.addCommonParams(map), map);
    }

    /**
     * The QQ and WeChat variants differ only in the endpoint they call, so the map keys for each
     * are set by the caller.
     */
    @Override
    public Flowable<BaseResultData> qqBindTelePhoneParams(Map<String, String> map) {
        Retrofit retrofits = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL);
        return retrofits.create(RrsEncryptApi.class)
                .qqBindTelePhone(CommonUtils.addCommonParams(map), map);
    }

    /**
     * Sends the WeChat binding request. The map is passed both through CommonUtils.addCommonParams
     * and directly.
     */
    @Override
    public Flowable<BaseResultData> wxBindTelePhoneParams(Map<String, String> map) {
        Retrofit retrofits = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL);
        return retrofits.create(RrsEncryptApi.class)
                .wxBindTelePhone(CommonUtils.addCommonParams(map), map);
    }

    /**
     * First of two separate binding endpoints. The model stores nothing from this response, so the
     * caller must put any value the second step needs into that step's map.
     */
    @Override
    public Flowable<BaseResultData> bindTelPhoneOneParams(Map<String, String> map) {
        Retrofit retrofits = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL);
        return retrofits.create(RrsEncryptApi.class)
                .bindTelPhoneOne(CommonUtils.addCommonParams(map), map);
    }

    /**
     * Second binding step. It does its own Retrofit lookup and creates its own proxy, independent
     * of bindTelPhoneOneParams.
     */
    @Override
    public Flowable<BaseResultData> bindTelPhoneTwoParams(Map<String, String> map) {
        Retrofit retrofits = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL);
        return retrofits.create(RrsEncryptApi.class)
                .bindTelPhoneTwo(CommonUtils.addCommonParams(map), map);
    }
}
