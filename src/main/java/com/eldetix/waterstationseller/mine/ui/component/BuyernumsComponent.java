/*
 * Dagger component combining BuyernumsModule with the AppComponent dependency. Inject fills the
 * activity's injectable members, and @ActivityScope bindings are created once per component
 * instance.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.BuyernumsActivity;
import com.eldetix.waterstationseller.mine.ui.module.BuyernumsModule;

import common.AppComponent;

import dagger.Component;

/**
 *
 * 买家账号管理
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = BuyernumsModule.class)
public interface BuyernumsComponent {
    void inject(BuyernumsActivity activity);
}
