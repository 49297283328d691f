/*
 * Declares an activity-scoped Dagger component that takes shared objects from AppComponent and
 * bindings from LoginVerifiModule, and injects LoginVerifiActivity.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.activity.LoginVerifiActivity;
import com.eldetix.waterstationseller.mvp.ui.module.LoginVerifiModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginVerifiModule.class)
public interface LoginVerifiComponent {
 void inject(LoginVerifiActivity activity);
}
