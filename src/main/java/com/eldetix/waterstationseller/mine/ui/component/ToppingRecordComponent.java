package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.ToppingRecordActivity;
import com.eldetix.waterstationseller.mine.ui.module.ToppingRecordModule;

import common.AppComponent;

import dagger.Component;

/**
 * 置顶记录
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * ToppingRecordModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ToppingRecordModule.class)
public interface ToppingRecordComponent {
    void inject(ToppingRecordActivity activity);
}
