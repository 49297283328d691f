package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.ZukeCollectionActivity;
import com.eldetix.waterstationseller.mine.ui.module.ZukeCollectionModule;

import common.AppComponent;

import dagger.Component;

/**
 * 我的收藏
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * ZukeCollectionModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ZukeCollectionModule.class)
public interface ZukeCollectionComponent {
    void inject(ZukeCollectionActivity activity);
}
