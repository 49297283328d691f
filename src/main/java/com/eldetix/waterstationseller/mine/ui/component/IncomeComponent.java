/*
 * Activity-scoped Dagger component built from IncomeModule and AppComponent; its single inject
 * method fills IncomeActivity's injected members.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.IncomeActivity;
import com.eldetix.waterstationseller.mine.ui.module.IncomeModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = IncomeModule.class, dependencies = AppComponent.class)
public interface IncomeComponent {
    void inject(IncomeActivity activity);
}
