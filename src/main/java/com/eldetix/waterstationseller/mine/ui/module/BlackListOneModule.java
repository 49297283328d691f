/*
 * Dagger module for the first black-list screen, returning the View it was built with and a
 * BlackListOneModel from the graph typed as the contract's Model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.BlackListOneContract;
import com.eldetix.waterstationseller.mine.ui.model.BlackListOneModel;

import dagger.Provides;

@dagger.Module
public class BlackListOneModule {
    private BlackListOneContract.View view;

    /**
     * 构建BlackListOneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BlackListOneModule(BlackListOneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BlackListOneContract.View provideBlackListOneView() {
        return this.view;
    }


    /**
     * The model argument comes from the graph; this method only narrows it to the contract
     * interface and adds no logic.
     */
    @ActivityScope
    @Provides
    BlackListOneContract.Model provideBlackListOneModel(BlackListOneModel model) {
        return model;
    }


}
