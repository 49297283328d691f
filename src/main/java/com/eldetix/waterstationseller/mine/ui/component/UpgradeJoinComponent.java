package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.UpgradeJoinActivity;
import com.eldetix.waterstationseller.mine.ui.module.UpgradeJoinModule;

import common.AppComponent;

import dagger.Component;

/**
 * 升级加盟
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * UpgradeJoinModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpgradeJoinModule.class)
public interface UpgradeJoinComponent {
    void inject(UpgradeJoinActivity activity);
}
