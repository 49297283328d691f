/*
 * Dagger module for the recommend screen: it hands the constructor's View back as
 * RecommendContract.View and binds RecommendModel as RecommendContract.Model, both under
 * ActivityScope.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.RecommendContract;
import com.eldetix.waterstationseller.mvp.ui.model.RecommendModel;

import dagger.Provides;

/**
 * 推荐界面
 */
@dagger.Module
public class RecommendModule {
    private RecommendContract.View view;

    /**
     * 构建RecommendModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RecommendModule(RecommendContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecommendContract.View provideRecommendView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecommendContract.Model provideRecommendModel(RecommendModel model) {
        // The model arrives already built by Dagger; this method only narrows its type to the
        // contract.
        return model;
    }
}
