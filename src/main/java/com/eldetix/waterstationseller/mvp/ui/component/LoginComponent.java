/*
 * Declares an activity-scoped Dagger component that takes shared objects from AppComponent and
 * bindings from LoginModule, and injects LoginActivity.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationseller.mvp.ui.module.LoginModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
