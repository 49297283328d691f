/*
 * Dagger module for the NumOwnerCollection screen in activity scope: the View passed to the
 * constructor is stored and returned by the View provider, and the injected
 * NumOwnerCollectionModel is returned as the contract Model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.NumOwnerCollectionContract;
import com.eldetix.waterstationseller.mine.ui.model.NumOwnerCollectionModel;

import dagger.Provides;

@dagger.Module
public class NumOwnerCollectionModule {
    private NumOwnerCollectionContract.View view;

    /**
     * 构建NumOwnerCollectionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NumOwnerCollectionModule(NumOwnerCollectionContract.View view) {
        // Stored as given, so the View binding returns exactly this instance on every call.
        this.view = view;
    }

    @ActivityScope
    @Provides
    NumOwnerCollectionContract.View provideNumOwnerCollectionView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NumOwnerCollectionContract.Model provideNumOwnerCollectionModel(NumOwnerCollectionModel model) {
        return model;
    }

}
