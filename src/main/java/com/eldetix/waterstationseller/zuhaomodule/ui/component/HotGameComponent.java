/*
 * Dagger component that combines AppComponent's bindings with HotGameModule and injects them into
 * a HotGameFragment, under ActivityScope.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.zuhaomodule.ui.fragment.HotGameFragment;
import com.eldetix.waterstationseller.zuhaomodule.ui.module.HotGameModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HotGameModule.class)
public interface HotGameComponent {
    void inject(HotGameFragment fragment);
}
