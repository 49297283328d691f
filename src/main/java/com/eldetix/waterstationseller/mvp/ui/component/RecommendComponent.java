/*
 * Dagger component for the recommend screen; its generated builder needs an AppComponent before
 * build, then inject fills a RecommendFragment's injected fields from RecommendModule.
 */
package com.eldetix.waterstationseller.mvp.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.fragment.RecommendFragment;
import com.eldetix.waterstationseller.mvp.ui.module.RecommendModule;

import common.AppComponent;

import dagger.Component;

/**
 * 用来存放 推荐界面
 *
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecommendModule.class)
public interface RecommendComponent {
    void inject(RecommendFragment fragment);
}
