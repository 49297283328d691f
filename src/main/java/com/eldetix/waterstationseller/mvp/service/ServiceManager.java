/*
 * Collects the two service interfaces and the two Rrs API objects that injection supplies, and
 * hands them out through getters. The class is annotated as a singleton and holds each dependency
 * in a field set once by the constructor. onDestroy releases nothing.
 */
package com.eldetix.waterstationseller.mvp.service;

import com.jess.arms.http.BaseServiceManager;
import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.api.RrsNoEncryptApi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ServiceManager implements BaseServiceManager {
    private CommonService mCommonService;
    private UserService mUserService;

    private RrsEncryptApi mRrsEncryptApi;
    private RrsNoEncryptApi mRrsNoEncryptApi;

    /**
     * Each argument is stored as given, with no null checks.
     */
    @Inject
    public ServiceManager(CommonService mCommonService, UserService mUserService,
                          RrsEncryptApi mRrsEncryptApi, RrsNoEncryptApi mRrsNoEncryptApi) {
        this.mCommonService = mCommonService;
        this.mUserService = mUserService;
        this.mRrsEncryptApi = mRrsEncryptApi;
        this.mRrsNoEncryptApi = mRrsNoEncryptApi;
    }

    @Override
    public void onDestroy() {
    }

    public CommonService getCommonService() {
        return mCommonService;
    }

    public UserService getUserService() {
        return mUserService;
    }

    public RrsEncryptApi getRrsEncryptApi() {
        return mRrsEncryptApi;
    }

    public RrsNoEncryptApi getRrsNoEncryptApi() {
        return mRrsNoEncryptApi;
    }
}
