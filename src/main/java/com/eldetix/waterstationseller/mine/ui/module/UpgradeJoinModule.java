/*
 * Binds UpgradeJoinContract for injection: the constructor's view becomes the View binding, and a
 * Dagger-built UpgradeJoinModel is returned as the Model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.UpgradeJoinContract;
import com.eldetix.waterstationseller.mine.ui.model.UpgradeJoinModel;

import dagger.Provides;

@dagger.Module
public class UpgradeJoinModule {
    private UpgradeJoinContract.View view;

    public UpgradeJoinModule(UpgradeJoinContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpgradeJoinContract.View provideUpgradeJoinView(){
        return view;
    }

    /**
     * Dagger must be able to build UpgradeJoinModel, through an injectable constructor or another
     * binding.
     */
    @ActivityScope
    @Provides
    UpgradeJoinContract.Model provideUpgradeJoinModel(UpgradeJoinModel model){
        return model;
    }
}
