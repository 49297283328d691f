/*
 * Supplies the movie list screen's view, held since construction, and its model, binding the
 * injected MovieModel as MovieContract.Model. Both bindings are ActivityScope, so within one
 * component each is reused.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.MovieContract;
import com.eldetix.waterstationseller.zuhaomodule.ui.model.MovieModel;

import dagger.Provides;

/**
 * 影视列表
 */
@dagger.Module
public class MovieModule {
    private MovieContract.View view;

    /**
     * 构建MovieModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MovieModule(MovieContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MovieContract.View provideMovieView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MovieContract.Model provideMovieModel(MovieModel model) {
        return model;
    }
}
