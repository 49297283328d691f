/*
 * Dagger module for the movies tab. It returns the view given to its constructor and binds the
 * injected HomeTabMoviesModel as the contract's Model, both under ActivityScope.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabMoviesContract;
import com.eldetix.waterstationseller.mvp.ui.model.HomeTabMoviesModel;

import dagger.Provides;

@dagger.Module
public class HomeTabMoviesModule {
    private HomeTabMoviesContract.View view;

    /**
     * 构建HomeTabMoviesModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeTabMoviesModule(HomeTabMoviesContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeTabMoviesContract.View provideHomeTabMoviesView() {
        // A null view given to the constructor comes back unchanged here, and the view factory's
        // null check rejects it.
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeTabMoviesContract.Model provideHomeTabMoviesModel(HomeTabMoviesModel model) {
        return model;
    }
}
