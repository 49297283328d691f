package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.ToppingActivity;
import com.eldetix.waterstationseller.mine.ui.module.ToppingModule;

import common.AppComponent;

import dagger.Component;

/**
 * 账号置顶购买
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * ToppingModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ToppingModule.class)
public interface ToppingComponent {
    void inject(ToppingActivity activity);
}
