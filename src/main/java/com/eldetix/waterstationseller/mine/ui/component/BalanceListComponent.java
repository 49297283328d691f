/*
 * Dagger component built from BalanceListModule and the AppComponent dependency. Inject fills the
 * activity's injectable members, and scoped bindings last as long as this component.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.BalanceListActivity;
import com.eldetix.waterstationseller.mine.ui.module.BalanceListModule;

import common.AppComponent;

import dagger.Component;

/**
 * 余额提现-列表
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = BalanceListModule.class)
public interface BalanceListComponent {
    void inject(BalanceListActivity activity);
}
