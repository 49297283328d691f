/*
 * Feeds a Dagger component for TeenagersResetContract. It returns the view given at construction
 * as the contract View and hands the injected TeenagersResetModel out as the contract Model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.TeenagersResetContract;
import com.eldetix.waterstationseller.mine.ui.model.TeenagersResetModel;

import dagger.Provides;

/**
 * 青少年模式
 */
@dagger.Module
public class TeenagersResetModule {
    /**
     * The view provider returns this field as it is, and the generated view factory throws
     * NullPointerException if it is null.
     */
    private TeenagersResetContract.View view;

    /**
     * 构建TeenagersResetModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TeenagersResetModule(TeenagersResetContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeenagersResetContract.View provideTeenagersResetView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TeenagersResetContract.Model provideTeenagersResetModel(TeenagersResetModel model) {
        return model;
    }
}
