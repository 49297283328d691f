/*
 * Dagger module for the lease fragment. It returns the view given to its constructor and binds the
 * injected LeaseFrgmentModel as the contract's Model, both under ActivityScope.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.LeaseFrgmentContract;
import com.eldetix.waterstationseller.mvp.ui.model.LeaseFrgmentModel;

import dagger.Provides;

@dagger.Module
public class LeaseFrgmentModule {
    private LeaseFrgmentContract.View view;

    /**
     * 构建LeaseFrgmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LeaseFrgmentModule(LeaseFrgmentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LeaseFrgmentContract.View provideLeaseFrgmentView() {
        // A null view from the constructor is returned as is, and the view factory's null check
        // then rejects it.
        return this.view;
    }

    @ActivityScope
    @Provides
    LeaseFrgmentContract.Model provideLeaseFrgmentModel(LeaseFrgmentModel model) {
        return model;
    }
}
