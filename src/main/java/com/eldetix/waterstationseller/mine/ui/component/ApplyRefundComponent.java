/*
 * Dagger component built from ApplyRefundModule and the AppComponent dependency. Inject fills the
 * activity's injectable members, and @ActivityScope bindings are created once per component.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.ApplyRefundActivity;
import com.eldetix.waterstationseller.mine.ui.module.ApplyRefundModule;

import common.AppComponent;

import dagger.Component;

/**
 *
 *申请售后
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ApplyRefundModule.class)
public interface ApplyRefundComponent {
    void inject(ApplyRefundActivity activity);
}
