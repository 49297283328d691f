/*
 * Declares the component that injects an IssueFragment or an IssueActivity from IssueModule plus
 * AppComponent, under ActivityScope.
 */
package com.eldetix.waterstationseller.issue.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.issue.ui.activity.IssueActivity;
import com.eldetix.waterstationseller.issue.ui.fragment.IssueFragment;
import com.eldetix.waterstationseller.issue.ui.module.IssueModule;

import common.AppComponent;

import dagger.Component;

/**
 * 注意:@Component修饰的类必须是接口或者抽象类
 *
 * Dagger会生成@Component修饰的接口的实现类，生成的类以Dagger为前缀
 */
@ActivityScope
@Component(modules = IssueModule.class, dependencies = AppComponent.class)
public interface IssueComponent {
    /**
     * Both targets draw on IssueModule; a scoped binding is created once per component instance,
     * so targets injected by one instance share it.
     */
    void inject(IssueFragment fragment);
    void inject(IssueActivity activity);
}
