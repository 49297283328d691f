package com.eldetix.waterstationseller.zuhaomodule.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.zuhaomodule.ui.fragment.BoosterFragment;
import com.eldetix.waterstationseller.zuhaomodule.ui.module.BoosterModule;

import common.AppComponent;

import dagger.Component;

/**
 * 加速器列表
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * BoosterModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = BoosterModule.class)
public interface BoosterComponent {
    void inject(BoosterFragment fragment);
}
