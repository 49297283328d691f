/*
 * Declares the activity-scoped Dagger component whose inject fills FeedbackActivity's injected
 * members using FeedbackModule and objects exposed by AppComponent.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.FeedbackActivity;
import com.eldetix.waterstationseller.mine.ui.module.FeedbackModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = FeedbackModule.class, dependencies = AppComponent.class)
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);
}
