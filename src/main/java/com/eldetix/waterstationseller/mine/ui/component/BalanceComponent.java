/*
 * Dagger component pairing BalanceModule with the AppComponent dependency. Inject fills the
 * activity's injectable members, and scoped bindings are shared within one component instance.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.BalanceActivity;
import com.eldetix.waterstationseller.mine.ui.module.BalanceModule;

import common.AppComponent;

import dagger.Component;

/**
 *
 * 余额明细
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = BalanceModule.class)
public interface BalanceComponent {
    void inject(BalanceActivity activity);
}
