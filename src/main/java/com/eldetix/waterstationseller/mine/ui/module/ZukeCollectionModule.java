/*
 * Binds ZukeCollectionContract for injection: the view given to the constructor is returned as the
 * View, and a ZukeCollectionModel that Dagger builds is returned as the Model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.ZukeCollectionContract;
import com.eldetix.waterstationseller.mine.ui.model.ZukeCollectionModel;

import dagger.Provides;

@dagger.Module
public class ZukeCollectionModule {
    private ZukeCollectionContract.View view;

    /**
     * A null view is accepted here, and the view factory's get() then throws.
     */
    public ZukeCollectionModule(ZukeCollectionContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    ZukeCollectionContract.View provideZukeCollectionView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    ZukeCollectionContract.Model provideZukeCollectionModel(ZukeCollectionModel model){
        return model;
    }
}
