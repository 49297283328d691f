package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.YesterdayRevenueActivity;
import com.eldetix.waterstationseller.mine.ui.module.YesterdayRevenueModule;

import common.AppComponent;

import dagger.Component;

/**
 * 今日收入
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * YesterdayRevenueModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = YesterdayRevenueModule.class)
public interface YesterdayRevenueComponent {
    void inject(YesterdayRevenueActivity activity);
}
