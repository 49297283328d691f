package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.SearchUpperAndLowerActivity;
import com.eldetix.waterstationseller.mine.ui.fragment.SearchUpperAndLowerFragment;
import com.eldetix.waterstationseller.mine.ui.module.SearchUpperAndLowerModule;

import common.AppComponent;

import dagger.Component;

/**
 * 个人账号搜索
 * <p>
 * The activity and its fragment share this component type. Activity-scoped; takes its base
 * objects from AppComponent and its bindings from SearchUpperAndLowerModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchUpperAndLowerModule.class)
public interface SearchUpperAndLowerComponent {
    void inject(SearchUpperAndLowerActivity activity);

    void inject(SearchUpperAndLowerFragment fragment);
}
