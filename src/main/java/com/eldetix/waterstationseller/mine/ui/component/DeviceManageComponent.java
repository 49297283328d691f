/*
 * Declares an activity-scoped Dagger component that merges DeviceManageModule with AppComponent's
 * exposed objects, and whose inject fills DeviceManageActivity's injected members.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.DeviceManageActivity;
import com.eldetix.waterstationseller.mine.ui.module.DeviceManageModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = DeviceManageModule.class, dependencies = AppComponent.class)
public interface DeviceManageComponent {
    void inject(DeviceManageActivity activity);
}
