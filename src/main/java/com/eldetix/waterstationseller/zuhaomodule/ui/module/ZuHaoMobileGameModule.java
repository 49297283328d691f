/*
 * Dagger module for the mobile-game screen. It keeps the ZuHaoMobileGameContract.View given at
 * construction and binds it to the contract View type. It binds ZuHaoMobileGameModel, whose
 * @Inject constructor receives ServiceManager, CacheManager, Gson and Application, to the contract
 * Model type, both at @ActivityScope.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ZuHaoMobileGameContract;
import com.eldetix.waterstationseller.zuhaomodule.ui.model.ZuHaoMobileGameModel;

import dagger.Provides;

@dagger.Module
public class ZuHaoMobileGameModule {
    private ZuHaoMobileGameContract.View view;

    public ZuHaoMobileGameModule(ZuHaoMobileGameContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ZuHaoMobileGameContract.View provideZuHaoMobileGameView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ZuHaoMobileGameContract.Model provideZuHaoMobileGameModel(ZuHaoMobileGameModel model) {
        return model;
    }
}
