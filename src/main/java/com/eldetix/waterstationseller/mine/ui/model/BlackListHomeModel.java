/*
 * Model for the blacklist home screen that defines no requests. It passes the ServiceManager and
 * CacheManager to BaseModel and keeps Gson and Application references, which onDestroy clears.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.contract.BlackListHomeContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class BlackListHomeModel extends BaseModel<ServiceManager,CacheManager> implements BlackListHomeContract.Model {
    private Gson mGson;
    private Application mApplication;
    @Inject
    public BlackListHomeModel(ServiceManager serviceManager, CacheManager cacheManager, Gson g,
                              Application app) {
        super(serviceManager,cacheManager);
        this.mGson = g;
        this.mApplication = app;
    }

    /**
     * Clears the two fields only after the base teardown has finished.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
