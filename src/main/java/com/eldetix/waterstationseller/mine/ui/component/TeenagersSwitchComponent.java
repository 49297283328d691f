/*
 * Dagger component, scoped per activity, that injects TeenagersSwitchActivity using
 * TeenagersSwitchModule bindings plus objects AppComponent exposes, so a builder needs both.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.TeenagersSwitchActivity;
import com.eldetix.waterstationseller.mine.ui.module.TeenagersSwitchModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = TeenagersSwitchModule.class, dependencies = AppComponent.class)
public interface TeenagersSwitchComponent {
    void inject(TeenagersSwitchActivity activity);
}
