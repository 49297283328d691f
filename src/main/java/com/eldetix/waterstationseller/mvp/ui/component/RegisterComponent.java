/*
 * Dagger component whose inject call fills a RegisterActivity's injected fields, using
 * RegisterModule plus whatever AppComponent exports, with ActivityScope bindings kept per
 * component instance.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.activity.RegisterActivity;
import com.eldetix.waterstationseller.mvp.ui.module.RegisterModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);
}
