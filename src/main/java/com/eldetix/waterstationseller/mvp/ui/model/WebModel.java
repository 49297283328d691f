package com.eldetix.waterstationseller.mvp.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.interceptors.ProgressResponseBody;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.contract.WebContract;
import com.eldetix.waterstationseller.retrofit.RetrofitFactory;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Model behind WebContract. The file download goes through RetrofitFactory rather than
 * CustomRetrofit, so the listener can report progress on the response body.
 */
@ActivityScope
public class WebModel extends BaseModel<ServiceManager, CacheManager> implements WebContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WebModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * The whole file address is given per call; no token or common parameters are added to it.
     */
    @Override
    public Flowable<ResponseBody> downloadFile(String dynamicUrl, ProgressResponseBody.ProgressResponseListener listener) {
        return RetrofitFactory.getInstance().getDwonloadHaierAPi(UrlConstant.BASE_URL, listener).downloadVersion(dynamicUrl);
    }

    /**
     * Base cleanup first, then both references are cleared and stay null once the model is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
