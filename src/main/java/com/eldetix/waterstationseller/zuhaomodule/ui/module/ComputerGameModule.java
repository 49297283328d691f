/*
 * Dagger module for the computer-game screen. It holds the ComputerGameContract.View given at
 * construction and binds it, together with the injected ComputerGameModel, to the contract View
 * and Model types at @ActivityScope.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ComputerGameContract;
import com.eldetix.waterstationseller.zuhaomodule.ui.model.ComputerGameModel;

import dagger.Provides;

@dagger.Module
public class ComputerGameModule {
    /**
     * Supplied once by whoever creates the module and returned unchanged by
     * provideComputerGameView.
     */
    private ComputerGameContract.View view;

    public ComputerGameModule(ComputerGameContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ComputerGameContract.View provideComputerGameView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ComputerGameContract.Model provideComputerGameModel(ComputerGameModel model) {
        return model;
    }
}
