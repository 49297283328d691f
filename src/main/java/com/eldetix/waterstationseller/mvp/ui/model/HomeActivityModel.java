/*
 * Supplies the home activity's presenter with its network calls, each returned as a Flowable of
 * BaseResultData or, for the version download, of a raw ResponseBody. Most methods run a token or
 * a caller's map through CommonUtils.addCommonParams, create an RrsEncryptApi service from the
 * CustomRetrofit singleton on UrlConstant.BASE_URL, and pass both the processed map and the
 * original value to the matching endpoint. Nothing here subscribes to the returned streams, and no
 * request state is kept between calls.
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
import com.eldetix.waterstationseller.interceptors.ProgressResponseBody;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeActivityContract;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.retrofit.RetrofitFactory;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class HomeActivityModel extends BaseModel<ServiceManager, CacheManager> implements HomeActivityContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * The service and cache managers go up to BaseModel, while the Gson and Application references
     * are kept in this class until onDestroy.
     */
    @Inject
    public HomeActivityModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * BaseModel's teardown runs first, then both references are set to null, so neither field can
     * be read once the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The same map object is used twice: it goes through addCommonParams for the first argument
     * and is passed as the second. Any change addCommonParams makes to it therefore also shows up
     * in the second argument.
     */
    @Override
    public Flowable<BaseResultData> loginOperator(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).loginOperator(CommonUtils.addCommonParams(map), map);
    }

    /**
     * The one-entry map {"token": token} exists only as input to addCommonParams, and the raw
     * token string is sent separately as the second argument. A null token is still stored,
     * because HashMap accepts null values.
     */
    @Override
    public Flowable<BaseResultData> getVersion(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token",token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getVersion(CommonUtils.addCommonParams(map), token);
    }

    /**
     * This call does not use CustomRetrofit. RetrofitFactory builds a download service tied to the
     * given progress listener, the version id is sent without addCommonParams, and the stream
     * yields the unparsed ResponseBody.
     */
    @Override
    public Flowable<ResponseBody> downloadVersion(String versionId, ProgressResponseBody.ProgressResponseListener progressResponseListener) {
        return RetrofitFactory.getInstance().getDwonloadHaierAPi(UrlConstant.BASE_URL, progressResponseListener).downloadVersion(versionId);
    }

    @Override
    public Flowable<BaseResultData> getPopList(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getPopList(CommonUtils.addCommonParams(map), token);
    }

    /**
     * Follows the token pattern of getVersion, but calls the service's getAppStatus.
     */
    @Override
    public Flowable<BaseResultData> getAppStatusM(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getAppStatus(CommonUtils.addCommonParams(map), token);
    }

    @Override
    public Flowable<BaseResultData> getOrderTotal(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getOrderTotal(CommonUtils.addCommonParams(map), token);
    }

    /**
     * Like loginOperator, the caller's map is both the input to addCommonParams and the second
     * argument of getIsOpenRealName.
     */
    @Override
    public Flowable<BaseResultData> getIsRealName(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getIsOpenRealName(CommonUtils.addCommonParams(map), map);
    }

    @Override
    public Flowable<BaseResultData> getCustomerEmial(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getCustomerEmial(CommonUtils.addCommonParams(map), token);
    }

}
