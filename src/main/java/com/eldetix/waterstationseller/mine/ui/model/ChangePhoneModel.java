/*
 * Network model for the change-phone screen, with two requests: one for getPhone and one that
 * edits the telephone. Both get an RrsEncryptApi service from CustomRetrofit for
 * UrlConstant.BASE_URL and send the caller's map twice, once through CommonUtils.addCommonParams
 * and once unchanged. The two are separate calls, so the caller decides their order, and onDestroy
 * only releases the stored references.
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
import com.eldetix.waterstationseller.mine.ui.contract.ChangePhoneContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ChangePhoneModel extends BaseModel<ServiceManager,CacheManager> implements ChangePhoneContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangePhoneModel(ServiceManager serviceManager, CacheManager cacheManager, Gson g,
                            Application app) {
        super(serviceManager,cacheManager);
        this.mGson = g;
        this.mApplication = app;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Calls the same getPhone endpoint as BindManagerModel.postPhoneParams; only the map the
     * caller builds differs between the screens.
     */
    @Override
    public Flowable<BaseResultData> postPhoneParams(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .getPhone(CommonUtils.addCommonParams(map), map);
    }

    /**
     * Submits the phone change. The map must carry every field the editTelphone endpoint expects,
     * including anything obtained from the earlier getPhone step, because this method adds nothing
     * beyond the common parameters.
     */
    @Override
    public Flowable<BaseResultData> editTelPhoneParams(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsEncryptApi.class)
                .editTelphone(CommonUtils.addCommonParams(map), map);
    }
}
