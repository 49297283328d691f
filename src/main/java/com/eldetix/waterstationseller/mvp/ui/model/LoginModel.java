/*
 * Login-flow model whose eight request methods each map one caller-built parameter map to one
 * RrsEncryptApi endpoint and return that endpoint's Flowable. They all take the same path: get the
 * client for UrlConstant.BASE_URL from CustomRetrofit, create the RrsEncryptApi service, then pass
 * CommonUtils.addCommonParams(map) first and the original map second. Only the endpoint differs
 * between methods. The Gson and Application fields come from injection and are cleared in
 * onDestroy after BaseModel's teardown.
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
import com.eldetix.waterstationseller.mvp.ui.contract.LoginContract;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel<ServiceManager, CacheManager> implements LoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultData> postPhoneParams(Map<String, String> map) {
        // Calls getPhone. The caller's map is also passed on as the second argument, so every key
        // the endpoint needs must already be in it.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getPhone(CommonUtils.addCommonParams(map),map);
    }

    @Override
    public Flowable<BaseResultData> postRegisterParams(Map<String, String> map) {
        // Calls getRegister with the same pair of arguments: the result of addCommonParams, then
        // the raw map.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getRegister(CommonUtils.addCommonParams(map),map);
    }

    @Override
    public Flowable<BaseResultData> quickLoginParams(Map<String, String> map) {
        // Calls quickLogin, built the same way as the other login requests.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .quickLogin(CommonUtils.addCommonParams(map),map);
    }

    @Override
    public Flowable<BaseResultData> postLoginParams(Map<String, String> map) {
        // Calls getLogin. This is the only difference from quickLoginParams, which sends the same
        // pair of arguments to quickLogin.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getLogin(CommonUtils.addCommonParams(map),map);
    }
    /***
     * 第三方登录
     */
    @Override
    public Flowable<BaseResultData> postOtherguParams(Map<String, String> map) {
        // Calls getLoginOthergu. The qq and wx variants below are the same apart from the endpoint
        // they call.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getLoginOthergu(CommonUtils.addCommonParams(map),map);
    }

    @Override
    public Flowable<BaseResultData> postOtherqqParams(Map<String, String> map) {
        // Calls getLoginOtherqq with addCommonParams(map) and the raw map.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getLoginOtherqq(CommonUtils.addCommonParams(map),map);
    }

    @Override
    public Flowable<BaseResultData> postOtherwxParams(Map<String, String> map) {
        // Calls getLoginOtherwx with addCommonParams(map) and the raw map.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getLoginOtherwx(CommonUtils.addCommonParams(map),map);
    }

    @Override
    public Flowable<BaseResultData> postVerificationParams(Map<String, String> hashMap) {
        // The parameter is named hashMap, but any Map is accepted. It goes to getVerifyCode
        // through the same addCommonParams-plus-raw-map pair.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getVerifyCode(CommonUtils.addCommonParams(hashMap),hashMap);
    }
}
