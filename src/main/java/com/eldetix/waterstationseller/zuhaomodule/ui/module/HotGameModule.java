/*
 * Dagger module for the hot-game screen. It keeps the HotGameContract.View given to its
 * constructor and binds it, along with the injected HotGameModel, to the contract View and Model
 * types at @ActivityScope.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.HotGameContract;
import com.eldetix.waterstationseller.zuhaomodule.ui.model.HotGameModel;

import dagger.Provides;

@dagger.Module
public class HotGameModule {
    private HotGameContract.View view;

    public HotGameModule(HotGameContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HotGameContract.View provideHotGameView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    HotGameContract.Model provideHotGameModel(HotGameModel model) {
        return model;
    }
}
