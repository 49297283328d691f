/*
 * Dagger module that returns the view given to its constructor as ToppingContract.View and binds
 * ToppingModel as ToppingContract.Model, both marked @ActivityScope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.ToppingContract;
import com.eldetix.waterstationseller.mine.ui.model.ToppingModel;

import dagger.Provides;

/** 
 * @Describe 充值Module
 */
@dagger.Module
public class ToppingModule {
    private ToppingContract.View view;

    /**
     * 构建ToppingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ToppingModule(ToppingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ToppingContract.View provideToppingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ToppingContract.Model provideToppingModel(ToppingModel model) {
        // The ToppingModel that Dagger builds is passed straight through, so this method only maps
        // the class to its contract type.
        return model;
    }
}
