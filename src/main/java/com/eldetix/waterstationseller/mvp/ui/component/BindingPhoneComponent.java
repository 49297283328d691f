/*
 * Declares the activity-scoped Dagger component that injects BindingPhoneActivity, using
 * BindingPhoneModule together with the objects provided by the AppComponent dependency.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.activity.BindingPhoneActivity;
import com.eldetix.waterstationseller.mvp.ui.module.BindingPhoneModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = BindingPhoneModule.class, dependencies = AppComponent.class)
public interface BindingPhoneComponent {
    void inject(BindingPhoneActivity activity);
}
