/*
 * Dagger module for the home activity screen: the view passed in is handed back unchanged as
 * HomeActivityContract.View, and the injected HomeActivityModel is bound as the contract's Model,
 * both under ActivityScope.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeActivityContract;
import com.eldetix.waterstationseller.mvp.ui.model.HomeActivityModel;

import dagger.Provides;

/**
 * 主页界面
 */
@dagger.Module
public class HomeActivityModule {
    private HomeActivityContract.View view;

    /**
     * 构建HomeActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeActivityModule(HomeActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeActivityContract.View provideHomeActivityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeActivityContract.Model provideHomeActivityModel(HomeActivityModel model) {
        // Same object, returned as the interface.
        return model;
    }
}
