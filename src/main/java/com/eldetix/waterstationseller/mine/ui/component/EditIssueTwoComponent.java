/*
 * Dagger component, marked activity-scoped, that draws on EditIssueTwoModule and AppComponent to
 * fill the injected members of EditIssueTwoFragment.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.fragment.EditIssueTwoFragment;
import com.eldetix.waterstationseller.mine.ui.module.EditIssueTwoModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = EditIssueTwoModule.class, dependencies = AppComponent.class)
public interface EditIssueTwoComponent {
    void inject(EditIssueTwoFragment fragment);
}
