/*
 * Feeds a Dagger component for TeenagersSetPasswordContract. It returns the constructor's view as
 * the contract View and hands the injected TeenagersSetPasswordModel out as the contract Model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.TeenagersSetPasswordContract;
import com.eldetix.waterstationseller.mine.ui.model.TeenagersSetPasswordModel;

import dagger.Provides;

/**
 * 青少年模式
 */
@dagger.Module
public class TeenagersSetPasswordModule {
    private TeenagersSetPasswordContract.View view;

    /**
     * 构建TeenagersSetPasswordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TeenagersSetPasswordModule(TeenagersSetPasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeenagersSetPasswordContract.View provideTeenagersSetPasswordView() {
        return this.view;
    }

    /**
     * Because of ActivityScope, the component builds this model once and reuses it for every
     * injection inside that component instance.
     */
    @ActivityScope
    @Provides
    TeenagersSetPasswordContract.Model provideTeenagersSetPasswordModel(TeenagersSetPasswordModel model) {
        return model;
    }
}
