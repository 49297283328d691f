/*
 * Model for the ZuHaoFragment screen that offers no data methods of its own. It only keeps the
 * injected Gson and Application and clears them in onDestroy after the base cleanup. Any data work
 * must come from BaseModel or be added here.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ZuHaoFragmentContract;

import javax.inject.Inject;

@ActivityScope
public class ZuHaoFragmentModel extends BaseModel<ServiceManager, CacheManager> implements ZuHaoFragmentContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ZuHaoFragmentModel(ServiceManager repositoryManager, CacheManager cacheManager, Gson gson, Application application) {
        super(repositoryManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these references after destroy keeps the model from holding the Application or
        // Gson.
        this.mGson = null;
        this.mApplication = null;
    }


}
