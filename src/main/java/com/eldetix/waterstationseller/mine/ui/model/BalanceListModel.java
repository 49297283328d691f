/*
 * Supplies the balance-list screen with a single request that calls the getWithdrawList endpoint.
 * It builds an RrsEncryptApi proxy on BASE_URL through the CustomRetrofit singleton. It passes
 * addCommonParams of the map as the first argument and the raw map as the second, and returns the
 * Flowable as is. Gson and Application are injected and cleared on destroy but not used.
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
import com.eldetix.waterstationseller.mine.ui.contract.BalanceListContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BalanceListModel extends BaseModel<ServiceManager, CacheManager> implements BalanceListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BalanceListModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Drops both references once the base class has torn down; the request method never relied
        // on them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Flowable<BaseResultData> getBalanceRecord(Map<String, String> map) {
        // The method is named for balance records, but it calls the getWithdrawList endpoint.
        // Paging or filter keys therefore have to be in the caller's map, because nothing is added
        // besides what addCommonParams contributes.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class).getWithdrawList(CommonUtils.addCommonParams(map), map);
    }
}
