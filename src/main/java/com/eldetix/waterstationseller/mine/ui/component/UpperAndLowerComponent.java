package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.UpperAndLowerActivity;
import com.eldetix.waterstationseller.mine.ui.fragment.UpperAndLowerFragment;
import com.eldetix.waterstationseller.mine.ui.module.UpperAndLowerModule;

import common.AppComponent;

import dagger.Component;

/**
 * 个人账号上下架
 * <p>
 * The activity and its fragment share this component type. Activity-scoped; takes its base
 * objects from AppComponent and its bindings from UpperAndLowerModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpperAndLowerModule.class)
public interface UpperAndLowerComponent {
    void inject(UpperAndLowerActivity activity);

    void inject(UpperAndLowerFragment fragment);
}
