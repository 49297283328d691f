/*
 * Dagger component for a fragment, pairing BlackListTwoModule with AppComponent's exported
 * objects. Inject fills the fragment's injectable members, and scoped bindings last as long as
 * this component.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.fragment.BlackListTwoFragment;
import com.eldetix.waterstationseller.mine.ui.module.BlackListTwoModule;

import common.AppComponent;

import dagger.Component;

/**
 *
 * 白名单列表
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = BlackListTwoModule.class)
public interface BlackListTwoComponent {
    void inject(BlackListTwoFragment fragment);
}
