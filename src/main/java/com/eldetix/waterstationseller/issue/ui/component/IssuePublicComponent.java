/*
 * Declares the contract that DaggerIssuePublicComponent fulfils: IssuePublicModule plus
 * AppComponent, ActivityScope, one fragment target.
 */
package com.eldetix.waterstationseller.issue.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.issue.ui.fragment.IssuePublicFragment;
import com.eldetix.waterstationseller.issue.ui.module.IssuePublicModule;

import common.AppComponent;

import dagger.Component;

/**
 * 注意:@Component修饰的类必须是接口或者抽象类
 *
 * Dagger会生成@Component修饰的接口的实现类，生成的类以Dagger为前缀
 */
@ActivityScope
@Component(modules = IssuePublicModule.class, dependencies = AppComponent.class)
public interface IssuePublicComponent {
    /**
     * Sets the fragment's presenter from a provider cached per component instance.
     */
    void inject(IssuePublicFragment fragment);
}
