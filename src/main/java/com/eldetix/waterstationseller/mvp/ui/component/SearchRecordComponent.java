/*
 * Dagger component that injects a SearchRecordActivity from SearchRecordModule and AppComponent;
 * the generated builder fails at build if no AppComponent was supplied.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.activity.SearchRecordActivity;
import com.eldetix.waterstationseller.mvp.ui.module.SearchRecordModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchRecordModule.class)
public interface SearchRecordComponent {
    void inject(SearchRecordActivity activity);
}
