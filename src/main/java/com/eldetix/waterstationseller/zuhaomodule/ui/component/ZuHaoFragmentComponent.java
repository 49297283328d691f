/*
 * Dagger component that joins AppComponent's bindings with ZuHaoFragmentModule and injects them
 * into a ZuHaoFragmentFragment. ActivityScope bindings live as long as this component.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.zuhaomodule.ui.fragment.ZuHaoFragmentFragment;
import com.eldetix.waterstationseller.zuhaomodule.ui.module.ZuHaoFragmentModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ZuHaoFragmentModule.class)
public interface ZuHaoFragmentComponent {
    void inject(ZuHaoFragmentFragment fragment);
}
