/*
 * Dagger module that binds the NumOwnerFreezeListContract.View passed to its constructor and the
 * injected NumOwnerFreezeListModel to their contract interfaces, both marked @ActivityScope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.NumOwnerFreezeListContract;
import com.eldetix.waterstationseller.mine.ui.model.NumOwnerFreezeListModel;

import dagger.Provides;

@dagger.Module
public class NumOwnerFreezeListModule {

    /**
     * Held from construction on; every provideNumOwnerFreezeListView call returns this same
     * object.
     */
    private NumOwnerFreezeListContract.View view;

    public NumOwnerFreezeListModule(NumOwnerFreezeListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NumOwnerFreezeListContract.View provideNumOwnerFreezeListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NumOwnerFreezeListContract.Model provideNumOwnerFreezeListModel(NumOwnerFreezeListModel model) {
        return model;
    }
}
