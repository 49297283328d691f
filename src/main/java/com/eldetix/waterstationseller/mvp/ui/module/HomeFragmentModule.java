/*
 * Dagger module for the home fragment: it supplies the View given to its constructor as
 * HomeFragmentContract.View and binds HomeFragmentModel as HomeFragmentContract.Model, each under
 * ActivityScope.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeFragmentContract;
import com.eldetix.waterstationseller.mvp.ui.model.HomeFragmentModel;

import dagger.Provides;

/**
 * 主页面 fragment
 */
@dagger.Module
public class HomeFragmentModule {
    private HomeFragmentContract.View view;

    /**
     * 构建HomeFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeFragmentModule(HomeFragmentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeFragmentContract.View provideHomeFragmentView() {
        // Returns the stored reference as is, so a null given to the constructor comes back as
        // null.
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeFragmentContract.Model provideHomeFragmentModel(HomeFragmentModel model) {
        return model;
    }
}
