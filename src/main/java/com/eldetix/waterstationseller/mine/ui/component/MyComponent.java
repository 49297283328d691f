package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.fragment.MyFragment;
import com.eldetix.waterstationseller.mine.ui.module.MyModule;

import common.AppComponent;

import dagger.Component;

/**
 * 我的
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * MyModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyModule.class)
public interface MyComponent {
    void inject(MyFragment fragment);
}
