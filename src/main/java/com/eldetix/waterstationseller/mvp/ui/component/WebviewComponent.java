/*
 * Dagger component pairing WebviewModule with AppComponent; inject populates a WebviewActivity,
 * with ActivityScope bindings shared only within one component instance.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.activity.WebviewActivity;
import com.eldetix.waterstationseller.mvp.ui.module.WebviewModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WebviewModule.class)
public interface WebviewComponent {
    void inject(WebviewActivity activity);
}
