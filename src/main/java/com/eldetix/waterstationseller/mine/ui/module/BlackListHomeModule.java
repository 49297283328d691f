/*
 * Dagger module for the black-list home screen that exposes two bindings: the View given to its
 * constructor, and a BlackListHomeModel that Dagger constructs and this module returns as the
 * Model contract.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.BlackListHomeContract;
import com.eldetix.waterstationseller.mine.ui.model.BlackListHomeModel;

import dagger.Provides;

@dagger.Module
public class BlackListHomeModule {
    private BlackListHomeContract.View view;

    /**
     * 构建BlackListHomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BlackListHomeModule(BlackListHomeContract.View view) {
        this.view = view;
    }

    /**
     * Carries ActivityScope, so a component with that scope keeps one View binding for its
     * lifetime.
     */
    @ActivityScope
    @Provides
    BlackListHomeContract.View provideBlackListHomeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BlackListHomeContract.Model provideBlackListHomeModel(BlackListHomeModel model) {
        return model;
    }


}
