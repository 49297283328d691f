/*
 * Activity-scoped Dagger component combining HistoryIncomeModule with AppComponent's objects;
 * inject fills the injected members of HistoryIncomeActivity from that graph.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.HistoryIncomeActivity;
import com.eldetix.waterstationseller.mine.ui.module.HistoryIncomeModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = HistoryIncomeModule.class, dependencies = AppComponent.class)
public interface HistoryIncomeComponent {
    void inject(HistoryIncomeActivity activity);
}
