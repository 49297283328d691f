/*
 * Dagger component, scoped per activity, that injects TeenagersSetPasswordActivity using
 * TeenagersSetPasswordModule bindings plus objects AppComponent exposes, so a builder needs both.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.TeenagersSetPasswordActivity;
import com.eldetix.waterstationseller.mine.ui.module.TeenagersSetPasswordModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = TeenagersSetPasswordModule.class, dependencies = AppComponent.class)
public interface TeenagersSetPasswordComponent {
    void inject(TeenagersSetPasswordActivity activity);
}
