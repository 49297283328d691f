/*
 * Model for the ad-service purchase screen that adds no requests beyond what BaseModel provides.
 * It only keeps the injected Gson and Application and clears them when destroyed.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.contract.AdServiceBuyContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class AdServiceBuyModel extends BaseModel<ServiceManager, CacheManager> implements AdServiceBuyContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public AdServiceBuyModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown comes first, then both references are dropped; nothing in this class reads
        // them afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }
}
