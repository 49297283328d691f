/*
 * Dagger component pairing ComplaintModule with the AppComponent dependency. Inject fills the
 * activity's injectable members, and @ActivityScope bindings are made once per component instance.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.ComplaintActivity;
import com.eldetix.waterstationseller.mine.ui.module.ComplaintModule;

import common.AppComponent;

import dagger.Component;

/**
 * 提交申诉
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ComplaintModule.class)
public interface ComplaintComponent {
    void inject(ComplaintActivity activity);
}
