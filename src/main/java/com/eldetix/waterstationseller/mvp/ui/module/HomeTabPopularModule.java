/*
 * Dagger module for the popular tab. It returns the view supplied at construction and binds the
 * injected HomeTabPopularModel as the contract's Model, both under ActivityScope.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabPopularContract;
import com.eldetix.waterstationseller.mvp.ui.model.HomeTabPopularModel;

import dagger.Provides;

@dagger.Module
public class HomeTabPopularModule {
    private HomeTabPopularContract.View view;

    /**
     * 构建HomeTabPopularModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeTabPopularModule(HomeTabPopularContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeTabPopularContract.View provideHomeTabPopularView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeTabPopularContract.Model provideHomeTabPopularModel(HomeTabPopularModel model) {
        // The argument passes through unchanged, so the contract binding and the concrete
        // HomeTabPopularModel are one object.
        return model;
    }
}
