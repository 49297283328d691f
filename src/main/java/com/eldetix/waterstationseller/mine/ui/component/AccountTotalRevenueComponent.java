/*
 * Dagger component whose bindings come from AccountTotalRevenueModule and the AppComponent
 * dependency. Bindings scoped with @ActivityScope are kept once per component instance.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.AccountTotalRevenueActivity;
import com.eldetix.waterstationseller.mine.ui.module.AccountTotalRevenueModule;

import common.AppComponent;

import dagger.Component;

/**
 *
 * 账号累计收益
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = AccountTotalRevenueModule.class)
public interface AccountTotalRevenueComponent {
    void inject(AccountTotalRevenueActivity activity);
}
