/*
 * Lease-fragment model with no request methods. It only stores injected Gson and Application
 * references next to the ServiceManager and CacheManager handed to BaseModel.
 */
package com.eldetix.waterstationseller.mvp.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.contract.LeaseFrgmentContract;

import javax.inject.Inject;

@ActivityScope
public class LeaseFrgmentModel extends BaseModel<ServiceManager,CacheManager> implements LeaseFrgmentContract.Model{

    private Gson mGson;
    private Application mApplication;

    @Inject
    public LeaseFrgmentModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson=gson;
        mApplication=application;
    }

    @Override
    public void onDestroy() {
        // BaseModel's cleanup runs before the two references are cleared.
        super.onDestroy();
        this.mGson=null;
        this.mApplication=null;
    }
}
