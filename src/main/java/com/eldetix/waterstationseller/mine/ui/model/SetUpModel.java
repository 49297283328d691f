/*
 * Model behind the settings screen. It offers four operations: reading a password status, setting
 * the login password, fetching version information and downloading a file with progress reporting.
 * The first three build RrsEncryptApi from the Retrofit for UrlConstant.BASE_URL and return a
 * Flowable of BaseResultData. The download instead goes through RetrofitFactory and returns the
 * raw ResponseBody. Gson and Application come from injection and are cleared in onDestroy.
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
import com.eldetix.waterstationseller.interceptors.ProgressResponseBody;
import com.eldetix.waterstationseller.mine.ui.contract.SetUpContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.retrofit.RetrofitFactory;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * ================================================
 * 设置
 *
 * ================================================
 */
@ActivityScope
public class SetUpModel extends BaseModel<ServiceManager, CacheManager> implements SetUpContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public SetUpModel(ServiceManager serviceManager, CacheManager cacheManager,Gson gson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Superclass cleanup runs before the two references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> getPassStatusParams(Map<String, String> paramMap) {
        RrsEncryptApi api = CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // getPassStatusParams forwards the caller's map, decorated and as given, to getPassStatus.
        return api.getPassStatus(CommonUtils.addCommonParams(paramMap), paramMap);
    }

    @Override
    public Flowable<BaseResultData> setLoginPwdParams(Map<String, String> paramMap) {
        RrsEncryptApi api = CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // setLoginPwdParams sends the password change through setLoginPwd using the same
        // two-argument pattern.
        return api.setLoginPwd(CommonUtils.addCommonParams(paramMap), paramMap);
    }

    @Override
    public Flowable<BaseResultData> getVersion(String token) {
        // Unlike the other requests, this builds its own map holding just the token. It is used
        // only as input to addCommonParams.
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("token", token);
        RrsEncryptApi api = CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        // The token is sent twice: once inside the map given to addCommonParams, and once as the
        // endpoint's separate second argument rather than as a map.
        return api.getVersion(CommonUtils.addCommonParams(paramMap), token);
    }

    @Override
    public Flowable<ResponseBody> downloadVersion(String url, ProgressResponseBody.ProgressResponseListener responseLisetenr) {
        // The download API comes from RetrofitFactory for UrlConstant.BASE_URL, with the progress
        // listener handed in there. The given url is then passed to downloadVersion, and the
        // returned Flowable yields the ResponseBody for the caller to read.
        return RetrofitFactory.getInstance().getDwonloadHaierAPi(UrlConstant.BASE_URL, responseLisetenr).downloadVersion(url);
    }
}
