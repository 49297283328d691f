/*
 * Dagger component built from BlackListHomeModule and the AppComponent dependency. Inject fills
 * the activity's injectable members, and scoped bindings are shared only within one component
 * instance.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.BlackListHomeActivity;
import com.eldetix.waterstationseller.mine.ui.module.BlackListHomeModule;

import common.AppComponent;

import dagger.Component;

/**
 *
 * 售后黑名单
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = BlackListHomeModule.class)
public interface BlackListHomeComponent {
    void inject(BlackListHomeActivity activity);
}
