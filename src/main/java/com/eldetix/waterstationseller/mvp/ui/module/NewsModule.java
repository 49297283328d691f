/*
 * Dagger module that returns the View given to its constructor as NewsContract.View and binds the
 * injected NewsModel as NewsContract.Model, both under ActivityScope.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.NewsContract;
import com.eldetix.waterstationseller.mvp.ui.model.NewsModel;

import dagger.Provides;

/**
 * 消息：NewsActivity 与 NewsFragment 共用
 */
@dagger.Module
public class NewsModule {
    private NewsContract.View view;

    /**
     * 构建NewsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewsModule(NewsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewsContract.View provideNewsView() {
        // A module instance holds exactly one view, so each screen using it needs its own
        // NewsModule.
        return this.view;
    }

    @ActivityScope
    @Provides
    NewsContract.Model provideNewsModel(NewsModel model) {
        return model;
    }
}
