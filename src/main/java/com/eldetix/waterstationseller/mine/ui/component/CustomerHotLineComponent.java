/*
 * Dagger component combining CustomerHotLineModule with AppComponent's exported objects. Inject
 * fills the activity's injectable members, and scoped bindings last as long as this component.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.CustomerHotLineActivity;
import com.eldetix.waterstationseller.mine.ui.module.CustomerHotLineModule;

import common.AppComponent;

import dagger.Component;

/**
 *
 * 客服热线
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = CustomerHotLineModule.class)
public interface CustomerHotLineComponent {
    void inject(CustomerHotLineActivity activity);
}
