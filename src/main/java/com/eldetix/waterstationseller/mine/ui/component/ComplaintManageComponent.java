/*
 * Dagger component built from ComplaintManageModule and the AppComponent dependency. One component
 * can inject both an activity and a fragment.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.ComplaintManageActivity;
import com.eldetix.waterstationseller.mine.ui.fragment.ComplaintManageFragment;
import com.eldetix.waterstationseller.mine.ui.module.ComplaintManageModule;

import common.AppComponent;

import dagger.Component;

/**
 * 申诉管理
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ComplaintManageModule.class)
public interface ComplaintManageComponent {
    void inject(ComplaintManageActivity activity);

    void inject(ComplaintManageFragment fragment);
}
