/*
 * Activity-scoped Dagger component combining ExamineRefundModule with AppComponent's objects; its
 * single inject method fills ExamineRefundActivity's injected members.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.ExamineRefundActivity;
import com.eldetix.waterstationseller.mine.ui.module.ExamineRefundModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = ExamineRefundModule.class, dependencies = AppComponent.class)
public interface ExamineRefundComponent {
    void inject(ExamineRefundActivity activity);
}
