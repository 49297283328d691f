/*
 * Declares an activity-scoped Dagger component that takes shared objects from AppComponent and
 * screen bindings from NoticeListModule, and injects NoticeListActivity.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.activity.NoticeListActivity;
import com.eldetix.waterstationseller.mvp.ui.module.NoticeListModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NoticeListModule.class)
public interface NoticeListComponent {
    void inject(NoticeListActivity activity);
}
