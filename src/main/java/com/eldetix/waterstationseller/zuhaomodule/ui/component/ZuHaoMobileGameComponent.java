/*
 * Dagger component that joins AppComponent's bindings with ZuHaoMobileGameModule and injects them
 * into a ZuHaoMobileGameFragment. ActivityScope bindings live as long as this component.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.zuhaomodule.ui.fragment.ZuHaoMobileGameFragment;
import com.eldetix.waterstationseller.zuhaomodule.ui.module.ZuHaoMobileGameModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ZuHaoMobileGameModule.class)
public interface ZuHaoMobileGameComponent {
    void inject(ZuHaoMobileGameFragment fragment);
}
