/*
 * Activity-scoped Dagger component built from EditIssueModule plus AppComponent; calling inject
 * supplies EditIssueActivity's injected members from that combined graph.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.EditIssueActivity;
import com.eldetix.waterstationseller.mine.ui.module.EditIssueModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = EditIssueModule.class, dependencies = AppComponent.class)
public interface EditIssueComponent {
    void inject(EditIssueActivity activity);
}
