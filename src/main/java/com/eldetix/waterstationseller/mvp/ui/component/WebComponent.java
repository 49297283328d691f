/*
 * Dagger component pairing WebModule with AppComponent so that inject can fill a WebActivity's
 * injected fields under ActivityScope.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.activity.WebActivity;
import com.eldetix.waterstationseller.mvp.ui.module.WebModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WebModule.class)
public interface WebComponent {
    void inject(WebActivity activity);
}
