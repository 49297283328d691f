/*
 * Verification-step model with two requests: getPhone and getVerifyCode, the same endpoints
 * LoginModel's methods of the same names call, with the same arguments. Each takes a caller map
 * and returns the RrsEncryptApi Flowable. Dagger supplies Gson and Application alongside
 * BaseModel's ServiceManager and CacheManager, and onDestroy clears them.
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
import com.eldetix.waterstationseller.mvp.ui.contract.LoginVerifiContract;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginVerifiModel extends BaseModel<ServiceManager, CacheManager> implements LoginVerifiContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginVerifiModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public Flowable<BaseResultData> postPhoneParams(Map<String, String> map) {
        // The client comes from CustomRetrofit for UrlConstant.BASE_URL. Its arguments are
        // addCommonParams(map), then the untouched map.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getPhone(CommonUtils.addCommonParams(map),map);
    }

    @Override
    public Flowable<BaseResultData> postVerificationParams(Map<String, String> map) {
        // Built the same way as postPhoneParams; only the endpoint changes, to getVerifyCode.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getVerifyCode(CommonUtils.addCommonParams(map),map);
    }

    @Override
    public void onDestroy() {
        // The base teardown comes first, then the Gson and Application references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
