/*
 * Declares the activity-scoped Dagger component whose inject fills IdcardBindActivity's injected
 * members using IdcardBindModule and AppComponent's exposed objects.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.IdcardBindActivity;
import com.eldetix.waterstationseller.mine.ui.module.IdcardBindModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = IdcardBindModule.class, dependencies = AppComponent.class)
public interface IdcardBindComponent {
    void inject(IdcardBindActivity activity);
}
