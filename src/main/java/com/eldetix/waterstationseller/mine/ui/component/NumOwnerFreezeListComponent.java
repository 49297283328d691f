package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.NumOwnerFreezeListActivity;
import com.eldetix.waterstationseller.mine.ui.module.NumOwnerFreezeListModule;

import common.AppComponent;

import dagger.Component;

/**
 * 冻结资金
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * NumOwnerFreezeListModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = NumOwnerFreezeListModule.class)
public interface NumOwnerFreezeListComponent {
    void inject(NumOwnerFreezeListActivity activity);
}
