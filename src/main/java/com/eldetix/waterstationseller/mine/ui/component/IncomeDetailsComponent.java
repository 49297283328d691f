/*
 * Declares an activity-scoped Dagger component that joins IncomeDetailsModule with AppComponent
 * and fills IncomeDetailsActivity's injected members through inject.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.IncomeDetailsActivity;
import com.eldetix.waterstationseller.mine.ui.module.IncomeDetailsModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = IncomeDetailsModule.class, dependencies = AppComponent.class)
public interface IncomeDetailsComponent {
    void inject(IncomeDetailsActivity activity);
}
