package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.MaxHaoActivity;
import com.eldetix.waterstationseller.mine.ui.module.MaxHaoModule;

import common.AppComponent;

import dagger.Component;

/**
 * 最大上号数
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * MaxHaoModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MaxHaoModule.class)
public interface MaxHaoComponent {
    void inject(MaxHaoActivity activity);
}
