package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.RechargeActivity;
import com.eldetix.waterstationseller.mine.ui.module.RechargeModule;

import common.AppComponent;

import dagger.Component;

/**
 * 充值
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * RechargeModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RechargeModule.class)
public interface RechargeComponent {
    void inject(RechargeActivity activity);
}
