/*
 * Makes the refund-review network calls: the QiNiu token request, loading refund info, editing
 * refund status and cancelling a refund. Each method gets a Retrofit client for
 * UrlConstant.BASE_URL and creates the RrsEncryptApi proxy from it. It then returns that
 * endpoint's Flowable, passing the result of CommonUtils.addCommonParams along with the caller's
 * own map or token. The Gson and Application references are set in the constructor and cleared in
 * onDestroy.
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
import com.eldetix.waterstationseller.mine.ui.contract.ExamineRefundContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ExamineRefundModel extends BaseModel<ServiceManager, CacheManager> implements ExamineRefundContract.Model {

    /**
     * Held from construction until onDestroy sets them to null, so code reading them after
     * destruction gets null.
     */
    private Gson mGson;
    private Application mApplication;


    @Inject
    public ExamineRefundModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, and then this model drops its own references so they
        // are no longer held through it.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Wraps the token in a one-entry map under the key "token" and lets addCommonParams extend it.
     * The method then sends both the returned map and the bare token. For token "t1", getQiNiu
     * receives addCommonParams({"token":"t1"}) and "t1". The map variable is reassigned so that
     * the returned map, not the original, is sent.
     */
    @Override
    public Flowable<BaseResultData> getQiNiuToken(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map = CommonUtils.addCommonParams(map);
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getQiNiu(map, token);
    }

    /**
     * Java evaluates arguments left to right, so addCommonParams(cartParam) has already run when
     * cartParam itself is passed as the second argument.
     */
    @Override
    public Flowable<BaseResultData> getRefundInfoParams(Map<String, String> cartParam) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getRefundInfo(CommonUtils.addCommonParams(cartParam), cartParam);
    }

    /**
     * Same two-argument shape as the refund-info call: the map from addCommonParams first, then
     * the caller's map.
     */
    @Override
    public Flowable<BaseResultData> editRefundStatusParams(Map<String, String> cartParam) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).editRefundStatus(CommonUtils.addCommonParams(cartParam), cartParam);
    }

    /**
     * Cancelling goes through its own endpoint, cancelRefund, not through editRefundStatus, but
     * the arguments are built the same way.
     */
    @Override
    public Flowable<BaseResultData> cancelRefundParams(Map<String, String> cartParam) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).cancelRefund(CommonUtils.addCommonParams(cartParam), cartParam);
    }
}
