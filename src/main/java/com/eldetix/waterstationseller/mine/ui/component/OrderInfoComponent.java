package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.OrderInfoActivity;
import com.eldetix.waterstationseller.mine.ui.module.OrderInfoModule;

import common.AppComponent;

import dagger.Component;

/**
 * 订单详情
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * OrderInfoModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderInfoModule.class)
public interface OrderInfoComponent {
    void inject(OrderInfoActivity activity);
}
