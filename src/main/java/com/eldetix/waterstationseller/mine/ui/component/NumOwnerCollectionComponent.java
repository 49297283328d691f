package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.NumOwnerCollectionActivity;
import com.eldetix.waterstationseller.mine.ui.module.NumOwnerCollectionModule;

import common.AppComponent;

import dagger.Component;

/**
 * 账号收藏
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * NumOwnerCollectionModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = NumOwnerCollectionModule.class)
public interface NumOwnerCollectionComponent {
    void inject(NumOwnerCollectionActivity activity);
}
