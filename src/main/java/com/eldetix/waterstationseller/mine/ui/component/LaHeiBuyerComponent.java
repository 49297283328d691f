package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.LaHeiBuyerActivity;
import com.eldetix.waterstationseller.mine.ui.module.LaHeiBuyerModule;

import common.AppComponent;

import dagger.Component;

/**
 * 拉黑租客
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * LaHeiBuyerModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LaHeiBuyerModule.class)
public interface LaHeiBuyerComponent {
    void inject(LaHeiBuyerActivity activity);
}
