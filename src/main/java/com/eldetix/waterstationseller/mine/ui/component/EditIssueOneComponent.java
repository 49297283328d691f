/*
 * Dagger component, marked activity-scoped, that draws on EditIssueOneModule and AppComponent to
 * fill the injected members of EditIssueOneFragment.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.fragment.EditIssueOneFragment;
import com.eldetix.waterstationseller.mine.ui.module.EditIssueOneModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = EditIssueOneModule.class, dependencies = AppComponent.class)
public interface EditIssueOneComponent {
    void inject(EditIssueOneFragment fragment);
}
