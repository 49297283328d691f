/*
 * Dagger module for the booster screen. It keeps the view passed to its constructor and exposes
 * it, along with the injected BoosterModel, under the BoosterContract View and Model interfaces,
 * so dependants see only the contract types. Both bindings carry @ActivityScope.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.BoosterContract;
import com.eldetix.waterstationseller.zuhaomodule.ui.model.BoosterModel;

import dagger.Provides;

@dagger.Module
public class BoosterModule {
    private BoosterContract.View view;

    public BoosterModule(BoosterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BoosterContract.View provideBoosterView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BoosterContract.Model provideBoosterModel(BoosterModel model) {
        return model;
    }
}
