/*
 * Dagger component for the search details screen, combining SearchDetailsModule with
 * AppComponent's exported bindings; call inject once the activity exists to populate its injected
 * fields.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.activity.SearchDetailsActivity;
import com.eldetix.waterstationseller.mvp.ui.module.SearchDetailsModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchDetailsModule.class)
public interface SearchDetailsComponent {
    void inject(SearchDetailsActivity activity);
}
