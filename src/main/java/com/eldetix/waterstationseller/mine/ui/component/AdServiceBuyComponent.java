/*
 * Dagger component combining AdServiceBuyModule with AppComponent's exported objects. Its inject
 * fills the activity's injectable members, and scoped bindings live as long as this component.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.AdServiceBuyActivity;
import com.eldetix.waterstationseller.mine.ui.module.AdServiceBuyModule;

import common.AppComponent;

import dagger.Component;

/**
 *
 *  广告服务申请
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = AdServiceBuyModule.class)
public interface AdServiceBuyComponent {
    void inject(AdServiceBuyActivity activity);
}
