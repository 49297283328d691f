/*
 * Declares the activity-scoped Dagger component for BackPasswordActivity, drawing on
 * BackPasswordModule and on the shared objects exposed by the AppComponent it depends on.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.activity.BackPasswordActivity;
import com.eldetix.waterstationseller.mvp.ui.module.BackPasswordModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = BackPasswordModule.class, dependencies = AppComponent.class)
public interface BackPasswordComponent {
    void inject(BackPasswordActivity activity);

}
