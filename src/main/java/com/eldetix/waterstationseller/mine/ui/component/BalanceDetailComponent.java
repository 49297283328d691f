/*
 * Dagger component pairing BalanceDetailModule with AppComponent's exported objects. Inject fills
 * the activity's injectable members; objects bound with @ActivityScope are made once per component
 * instance.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.BalanceDetailActivity;
import com.eldetix.waterstationseller.mine.ui.module.BalanceDetailModule;

import common.AppComponent;

import dagger.Component;

/**
 *
 * 余额明细详情
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = BalanceDetailModule.class)
public interface BalanceDetailComponent {
    void inject(BalanceDetailActivity activity);
}
