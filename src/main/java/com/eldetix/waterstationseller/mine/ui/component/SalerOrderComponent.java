package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.SalerOrderActivity;
import com.eldetix.waterstationseller.mine.ui.fragment.SalerOrderFragment;
import com.eldetix.waterstationseller.mine.ui.module.SalerOrderModule;

import common.AppComponent;

import dagger.Component;

/**
 * 我的订单
 * <p>
 * The activity and its fragment share this component type. Activity-scoped; takes its base
 * objects from AppComponent and its bindings from SalerOrderModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SalerOrderModule.class)
public interface SalerOrderComponent {
    void inject(SalerOrderActivity activity);

    void inject(SalerOrderFragment fragment);
}
