/*
 * Dagger component for a fragment, built from BlackListOneModule and the AppComponent dependency.
 * Inject fills the fragment's injectable members, and @ActivityScope bindings are made once per
 * component.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.fragment.BlackListOneFragment;
import com.eldetix.waterstationseller.mine.ui.module.BlackListOneModule;

import common.AppComponent;

import dagger.Component;

/**
 *
 * 黑名单列表
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = BlackListOneModule.class)
public interface BlackListOneComponent {
    void inject(BlackListOneFragment fragment);
}
