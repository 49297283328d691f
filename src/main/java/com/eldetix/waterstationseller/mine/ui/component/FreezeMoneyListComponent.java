/*
 * Activity-scoped Dagger component joining FreezeMoneyListModule and AppComponent; its one inject
 * method supplies FreezeMoneyListActivity's injected members from both sources.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.FreezeMoneyListActivity;
import com.eldetix.waterstationseller.mine.ui.module.FreezeMoneyListModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = FreezeMoneyListModule.class, dependencies = AppComponent.class)
public interface FreezeMoneyListComponent {
    void inject(FreezeMoneyListActivity activity);
}
