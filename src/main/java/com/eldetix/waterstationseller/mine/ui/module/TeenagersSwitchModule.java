/*
 * Feeds a Dagger component for TeenagersSwitchContract. It returns the constructor's view as the
 * contract View and hands the injected TeenagersSwitchModel out as the contract Model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.TeenagersSwitchContract;
import com.eldetix.waterstationseller.mine.ui.model.TeenagersSwitchModel;

import dagger.Provides;

/**
 * 青少年模式
 */
@dagger.Module
public class TeenagersSwitchModule {
    /**
     * The view provider returns this field as it is, and the generated view factory rejects a null
     * value with NullPointerException.
     */
    private TeenagersSwitchContract.View view;

    /**
     * 构建TeenagersSwitchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TeenagersSwitchModule(TeenagersSwitchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeenagersSwitchContract.View provideTeenagersSwitchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TeenagersSwitchContract.Model provideTeenagersSwitchModel(TeenagersSwitchModel model) {
        return model;
    }
}
