/*
 * Dagger component combining BindManagerModule with AppComponent's exported objects. Inject fills
 * the activity's injectable members, and @ActivityScope bindings are created once per component
 * instance.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.BindManagerActivity;
import com.eldetix.waterstationseller.mine.ui.module.BindManagerModule;

import common.AppComponent;

import dagger.Component;

/**
 *
 * 管理员绑定
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = BindManagerModule.class)
public interface BindManagerComponent {
    void inject(BindManagerActivity activity);
}
