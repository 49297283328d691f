/*
 * Declares the contract that DaggerIssueTwoPageComponent fulfils: IssueTwoPageModule plus
 * AppComponent, ActivityScope, one fragment target.
 */
package com.eldetix.waterstationseller.issue.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.issue.ui.fragment.IssueTwoPageFragment;
import com.eldetix.waterstationseller.issue.ui.module.IssueTwoPageModule;

import common.AppComponent;

import dagger.Component;

/**
 * 注意:@Component修饰的类必须是接口或者抽象类
 *
 * Dagger会生成@Component修饰的接口的实现类，生成的类以Dagger为前缀
 */
@ActivityScope
@Component(modules = IssueTwoPageModule.class, dependencies = AppComponent.class)
public interface IssueTwoPageComponent {
    /**
     * Assigns the fragment a presenter that is created once per component instance and reused on
     * later calls.
     */
    void inject(IssueTwoPageFragment fragment);
}
