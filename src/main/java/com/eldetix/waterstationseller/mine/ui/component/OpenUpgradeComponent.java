package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.OpenUpgradeActivity;
import com.eldetix.waterstationseller.mine.ui.module.OpenUpgradeModule;

import common.AppComponent;

import dagger.Component;

/**
 * 填写联系方式
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * OpenUpgradeModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OpenUpgradeModule.class)
public interface OpenUpgradeComponent {
    void inject(OpenUpgradeActivity activity);
}
