/*
 * Model layer for the comment-submission screen. It hands its ServiceManager and CacheManager to
 * BaseModel and keeps the Gson and Application it is given, with no request methods of its own.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mine.ui.contract.SubmitCommentContract;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import javax.inject.Inject;


@ActivityScope
public class SubmitCommentModel extends BaseModel<ServiceManager, CacheManager> implements SubmitCommentContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SubmitCommentModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then both held references are dropped; they are null from here
        // on.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
