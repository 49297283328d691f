/*
 * Model for the issue screen that passes its ServiceManager and CacheManager to BaseModel and
 * keeps an injected Gson and Application. It declares no request methods of its own.
 */
package com.eldetix.waterstationseller.issue.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.issue.ui.contract.IssueContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class IssueModel extends BaseModel<ServiceManager, CacheManager> implements IssueContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IssueModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are released after the base class cleanup, so both fields are null from
        // then on.
        this.mGson = null;
        this.mApplication = null;
    }
}
