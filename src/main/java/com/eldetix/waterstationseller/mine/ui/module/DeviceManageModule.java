/*
 * Supplies Dagger bindings for the device management screen: the View passed to the constructor is
 * returned as DeviceManageContract.View, and an injected DeviceManageModel is returned as
 * DeviceManageContract.Model, both within activity scope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.DeviceManageContract;
import com.eldetix.waterstationseller.mine.ui.model.DeviceManageModel;

import dagger.Provides;

/**
 * ================================================
 * 描述：设备管理Module
 */
@dagger.Module
public class DeviceManageModule {

    private DeviceManageContract.View view;

    /**
     * 构建DeviceManageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DeviceManageModule(DeviceManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DeviceManageContract.View provideDeviceManageView() {
        return this.view;
    }

    /**
     * The model is passed back unchanged; only its declared type becomes the contract interface.
     */
    @ActivityScope
    @Provides
    DeviceManageContract.Model provideDeviceManageModel(DeviceManageModel model) {
        return model;
    }
}
