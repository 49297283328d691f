/*
 * Declares an activity-scoped Dagger component that takes shared objects from AppComponent and
 * bindings from LauncherModule, and injects LauncherActivity.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.activity.LauncherActivity;
import com.eldetix.waterstationseller.mvp.ui.module.LauncherModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LauncherModule.class)
public interface LauncherComponent {
    void inject(LauncherActivity activity);
}
