package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.SubmitCommentActivity;
import com.eldetix.waterstationseller.mine.ui.module.SubmitCommentModule;

import common.AppComponent;

import dagger.Component;

/**
 * 发布评价
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * SubmitCommentModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SubmitCommentModule.class)
public interface SubmitCommentComponent {
    void inject(SubmitCommentActivity activity);
}
