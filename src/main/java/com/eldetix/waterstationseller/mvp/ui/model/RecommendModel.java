/*
 * Holds the dependencies of the recommend screen and declares no request methods of its own. The
 * service and cache managers go to BaseModel, while the Gson and Application instances stay here
 * until onDestroy releases them.
 */
package com.eldetix.waterstationseller.mvp.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.ui.contract.RecommendContract;

import javax.inject.Inject;

@ActivityScope
public class RecommendModel extends BaseModel<ServiceManager, CacheManager> implements RecommendContract.Model
{
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RecommendModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application)
    {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy()
    {
        // The base class is torn down first, and then both local references are set to null so the
        // finished model holds no Application or Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
