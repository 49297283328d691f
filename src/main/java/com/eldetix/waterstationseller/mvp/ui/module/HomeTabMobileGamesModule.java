/*
 * Gives a Dagger graph two bindings for the mobile-games home tab: the HomeTabMobileGames view
 * passed to the constructor, and the HomeTabMobileGamesModel exposed as the contract's Model. A
 * presenter can then inject both.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabMobileGamesContract;
import com.eldetix.waterstationseller.mvp.ui.model.HomeTabMobileGamesModel;

import dagger.Provides;

@dagger.Module
public class HomeTabMobileGamesModule {
    /**
     * Written once by the constructor and returned unchanged by provideHomeTabMobileGamesView. A
     * null value means injection receives null unless a null check wraps the call.
     */
    private HomeTabMobileGamesContract.View view;

    /**
     * 构建HomeTabMobileGamesModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeTabMobileGamesModule(HomeTabMobileGamesContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeTabMobileGamesContract.View provideHomeTabMobileGamesView() {
        return this.view;
    }

    /**
     * Exposes the concrete model typed as the contract interface. Its instance comes from the
     * graph's binding for HomeTabMobileGamesModel.
     */
    @ActivityScope
    @Provides
    HomeTabMobileGamesContract.Model provideHomeTabMobileGamesModel(HomeTabMobileGamesModel model) {
        return model;
    }

}
