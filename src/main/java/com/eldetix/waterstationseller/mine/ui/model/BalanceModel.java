/*
 * Supplies the balance screen with two requests: submitting a withdrawal from a caller-built map,
 * and fetching the withdrawal limit from a single token. Both create an RrsEncryptApi proxy on
 * BASE_URL through the CustomRetrofit singleton and return its Flowable. The map call sends the
 * map through addCommonParams and also raw. The token call wraps the token in a one-entry map just
 * for addCommonParams and sends the bare string as the second argument. Gson and Application are
 * stored and cleared but unused.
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
import com.eldetix.waterstationseller.mine.ui.contract.BalanceContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BalanceModel extends BaseModel<ServiceManager, CacheManager> implements BalanceContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BalanceModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public Flowable<BaseResultData> addWithdraw(Map<String, String> map) {
        // The caller's map is the whole request body. Whatever withdrawal fields it holds go to
        // the addWithdraw endpoint unchanged as the second argument, and its addCommonParams
        // result goes as the first.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).addWithdraw(CommonUtils.addCommonParams(map), map);
    }

    /**
     * The one-entry "token" map only feeds CommonUtils.addCommonParams. getChargerLimit receives
     * the token string itself, not the map.
     */
    @Override
    public Flowable<BaseResultData> getChargerLimitParams(String token) {
        // The proxy is kept in a local so the token map can be built before the call.
        RrsEncryptApi mRrsEncryptApi = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        Map<String, String> map = new HashMap<>();
        // Because HashMap accepts null values, a null token is stored rather than rejected, and it
        // is passed on as null.
        map.put("token", token);
        return mRrsEncryptApi.getChargerLimit(CommonUtils.addCommonParams(map), token);
    }

    @Override
    public void onDestroy() {
        // Cleanup order is base class first, then the two injected fields; neither request method
        // reads them, so they keep working afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }
}
