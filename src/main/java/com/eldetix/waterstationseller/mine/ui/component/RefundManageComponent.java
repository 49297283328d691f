package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.RefundManageActivity;
import com.eldetix.waterstationseller.mine.ui.module.RefundManageModule;

import common.AppComponent;

import dagger.Component;

/**
 * 退款管理
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * RefundManageModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RefundManageModule.class)
public interface RefundManageComponent {
    void inject(RefundManageActivity activity);
}
