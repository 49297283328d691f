/*
 * Dagger module for the PC games tab. It hands out the view passed to its constructor and binds
 * the injected HomeTabPcGamesModel as the contract's Model, both under ActivityScope.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabPcGamesContract;
import com.eldetix.waterstationseller.mvp.ui.model.HomeTabPcGamesModel;

import dagger.Provides;

@dagger.Module
public class HomeTabPcGamesModule {
    private HomeTabPcGamesContract.View view;

    /**
     * 构建HomeTabPcGamesModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeTabPcGamesModule(HomeTabPcGamesContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeTabPcGamesContract.View provideHomeTabPcGamesView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeTabPcGamesContract.Model provideHomeTabPcGamesModel(HomeTabPcGamesModel model) {
        // The model is returned unchanged, so a request for the contract's Model receives this
        // HomeTabPcGamesModel instance.
        return model;
    }
}
