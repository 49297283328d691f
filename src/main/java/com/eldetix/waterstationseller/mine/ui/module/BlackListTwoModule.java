/*
 * Dagger module for the second black-list screen: one binding returns the View passed to the
 * constructor, the other returns a BlackListTwoModel from the graph as the Model contract.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.BlackListTwoContract;
import com.eldetix.waterstationseller.mine.ui.model.BlackListTwoModel;

import dagger.Provides;

@dagger.Module
public class BlackListTwoModule {
    /**
     * The module's only state; provideBlackListTwoView reads it back unchanged.
     */
    private BlackListTwoContract.View view;

    /**
     * 构建BlackListTwoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BlackListTwoModule(BlackListTwoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BlackListTwoContract.View provideBlackListTwoView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BlackListTwoContract.Model provideBlackListTwoModel(BlackListTwoModel model) {
        return model;
    }


}
