/*
 * Declares the activity-scoped Dagger component that fills an AddZuHaoOrderActivity, combining
 * AddZuHaoOrderModule with the shared objects that the AppComponent it depends on exposes.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.activity.AddZuHaoOrderActivity;
import com.eldetix.waterstationseller.mvp.ui.module.AddZuHaoOrderModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {AddZuHaoOrderModule.class}, dependencies = AppComponent.class)
public interface AddZuHaoOrderComponent {
    void  inject(AddZuHaoOrderActivity activity);
}
