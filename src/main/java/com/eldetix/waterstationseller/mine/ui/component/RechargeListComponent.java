package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.RechargeListActivity;
import com.eldetix.waterstationseller.mine.ui.module.RechargeListModule;

import common.AppComponent;

import dagger.Component;

/**
 * 充值记录
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * RechargeListModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RechargeListModule.class)
public interface RechargeListComponent {
    void inject(RechargeListActivity activity);
}
