/*
 * Dagger wiring for the filter screen: built from an AppComponent and ScreenModule, it injects a
 * ScreenActivity, and ActivityScope bindings live as long as this component.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.activity.ScreenActivity;
import com.eldetix.waterstationseller.mvp.ui.module.ScreenModule;

import common.AppComponent;

import dagger.Component;

/**
 * 筛选页面
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ScreenModule.class)
public interface ScreenComponent {
    void inject(ScreenActivity activity);
}
