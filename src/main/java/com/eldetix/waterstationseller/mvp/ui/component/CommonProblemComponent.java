/*
 * Declares the activity-scoped Dagger component for CommonProblemActivity, built from
 * CommonProblemModule plus the app-wide objects that its AppComponent dependency makes available.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.activity.CommonProblemActivity;
import com.eldetix.waterstationseller.mvp.ui.module.CommonProblemModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = CommonProblemModule.class, dependencies = AppComponent.class)
public interface CommonProblemComponent {
    void inject(CommonProblemActivity activity);
}
