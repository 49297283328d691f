/*
 * Declares an activity-scoped Dagger component that draws shared objects from AppComponent and
 * screen bindings from GameDetailsModule, and injects GameDetailsActivity.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.activity.GameDetailsActivity;
import com.eldetix.waterstationseller.mvp.ui.module.GameDetailsModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GameDetailsModule.class)
public interface GameDetailsComponent {
    void inject(GameDetailsActivity activity);
}
