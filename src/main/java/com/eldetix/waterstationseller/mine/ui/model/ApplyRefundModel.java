/*
 * Supplies the refund-application screen with three requests: a list of refund reasons, an upload
 * token and submission of the entered refund reason. Every request creates its RrsEncryptApi proxy
 * on BASE_URL through the CustomRetrofit singleton and returns the resulting Flowable. The two
 * map-based calls pass the map both through CommonUtils.addCommonParams and as the raw second
 * argument. The token request instead wraps its single string in a one-entry map for
 * addCommonParams and sends the bare string. Gson and Application are stored and later cleared but
 * never used by the requests.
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
import com.eldetix.waterstationseller.mine.ui.contract.ApplyRefundContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity scope means each activity component shares one model across its injections.
 */
@ActivityScope
public class ApplyRefundModel extends BaseModel<ServiceManager, CacheManager> implements ApplyRefundContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ApplyRefundModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Clears the two injected references after base cleanup; the request methods still work
        // afterwards because they never read them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Flowable<BaseResultData> getDrawBackReason(Map<String, String> map) {
        // The map is forwarded as-is as the second argument, and its addCommonParams result goes
        // first, to the getComReason endpoint.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getComReason(CommonUtils.addCommonParams(map), map);
    }

    /**
     * The "token" map exists only to feed CommonUtils.addCommonParams. The endpoint itself gets
     * the raw token string as its second argument, not the map. A null token is simply stored as
     * a null value, since HashMap allows one.
     */
    @Override
    public Flowable<BaseResultData> getQiNiuToken(String token) {
        // The proxy is held in a local here only because the map has to be built before the call.
        RrsEncryptApi mRrsEncryptApi = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return mRrsEncryptApi.getQiNiu(CommonUtils.addCommonParams(map), token);
    }

    @Override
    public Flowable<BaseResultData> getInputDrawBackReason(Map<String, String> map) {
        // This follows the same pattern as getDrawBackReason but posts to inputDrawReason.
        // Whatever keys the caller set in the map reach the endpoint unchanged.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).inputDrawReason(CommonUtils.addCommonParams(map), map);
    }
}
