/*
 * Declares the activity-scoped Dagger component that fills HaoZhuAccountDetailsActivity's injected
 * members from HaoZhuAccountDetailsModule together with the objects AppComponent exposes.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.HaoZhuAccountDetailsActivity;
import com.eldetix.waterstationseller.mine.ui.module.HaoZhuAccountDetailsModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = HaoZhuAccountDetailsModule.class, dependencies = AppComponent.class)
public interface HaoZhuAccountDetailsComponent {
    void inject(HaoZhuAccountDetailsActivity activity);
}
