/*
 * Activity-scoped Dagger component combining IncomeStatisticsModule with objects from
 * AppComponent; inject fills IncomeStatisticsActivity's injected members from that graph.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.IncomeStatisticsActivity;
import com.eldetix.waterstationseller.mine.ui.module.IncomeStatisticsModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = IncomeStatisticsModule.class, dependencies = AppComponent.class)
public interface IncomeStatisticsComponent {
    void inject(IncomeStatisticsActivity activity);
}
