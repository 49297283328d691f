package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.NotiSetupActivity;
import com.eldetix.waterstationseller.mine.ui.module.NotiSetupModule;

import common.AppComponent;

import dagger.Component;

/**
 * 通知设置
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * NotiSetupModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = NotiSetupModule.class)
public interface NotiSetupComponent {
    void inject(NotiSetupActivity activity);
}
