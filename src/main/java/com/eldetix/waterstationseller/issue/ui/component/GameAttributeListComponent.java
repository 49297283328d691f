/*
 * Declares the component that injects GameAttributeListActivity and EditGameAttributeListActivity
 * using GameAttributeListModule plus objects exported by AppComponent, under ActivityScope.
 */
package com.eldetix.waterstationseller.issue.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.issue.ui.activity.GameAttributeListActivity;
import com.eldetix.waterstationseller.issue.ui.module.GameAttributeListModule;
import com.eldetix.waterstationseller.mine.ui.activity.EditGameAttributeListActivity;

import common.AppComponent;

import dagger.Component;

/**
 * 注意:@Component修饰的类必须是接口或者抽象类
 *
 * Dagger会生成@Component修饰的接口的实现类，生成的类以Dagger为前缀
 */
@ActivityScope
@Component(modules = GameAttributeListModule.class, dependencies = AppComponent.class)
public interface GameAttributeListComponent {
    /**
     * Two activities from different packages share one component type and module; scoped bindings
     * are shared only within one component instance.
     */
    void inject(GameAttributeListActivity activity);
    void inject(EditGameAttributeListActivity editGameAttributeListActivity);
}
