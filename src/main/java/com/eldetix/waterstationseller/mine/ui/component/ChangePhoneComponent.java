/*
 * Dagger component built from ChangePhoneModule and AppComponent's exported objects. Inject fills
 * the activity's injectable members, and scoped bindings are shared within one component instance.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.ChangePhoneActivity;
import com.eldetix.waterstationseller.mine.ui.module.ChangePhoneModule;

import common.AppComponent;

import dagger.Component;

/**
 *
 * 更换手机号码
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ChangePhoneModule.class)
public interface ChangePhoneComponent {
    void inject(ChangePhoneActivity activity);
}
