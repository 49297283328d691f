package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.SetUpActivity;
import com.eldetix.waterstationseller.mine.ui.module.SetUpModule;

import common.AppComponent;

import dagger.Component;

/**
 * 设置
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * SetUpModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SetUpModule.class)
public interface SetUpComponent {
    void inject(SetUpActivity activity);
}
