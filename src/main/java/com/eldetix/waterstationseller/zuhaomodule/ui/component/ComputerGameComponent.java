package com.eldetix.waterstationseller.zuhaomodule.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.zuhaomodule.ui.fragment.ComputerGameFragment;
import com.eldetix.waterstationseller.zuhaomodule.ui.module.ComputerGameModule;

import common.AppComponent;

import dagger.Component;

/**
 * 电脑游戏列表
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * ComputerGameModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ComputerGameModule.class)
public interface ComputerGameComponent {
    void inject(ComputerGameFragment fragment);
}
