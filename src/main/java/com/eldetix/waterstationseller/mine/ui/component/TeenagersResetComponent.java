/*
 * Dagger component, scoped per activity, that injects TeenagersResetActivity using
 * TeenagersResetModule bindings plus objects AppComponent exposes, so a builder needs both.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.TeenagersResetActivity;
import com.eldetix.waterstationseller.mine.ui.module.TeenagersResetModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = TeenagersResetModule.class, dependencies = AppComponent.class)
public interface TeenagersResetComponent {
    void inject(TeenagersResetActivity activity);
}
