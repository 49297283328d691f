/*
 * Dagger module for the ZuHao fragment. It keeps the ZuHaoFragmentContract.View passed in at
 * construction and binds it, together with the injected ZuHaoFragmentModel, to the contract View
 * and Model types. Both bindings are @ActivityScope.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ZuHaoFragmentContract;
import com.eldetix.waterstationseller.zuhaomodule.ui.model.ZuHaoFragmentModel;

import dagger.Provides;

@dagger.Module
public class ZuHaoFragmentModule {
    /**
     * Set only by the constructor and handed out unchanged by provideZuHaoFragmentView.
     */
    private ZuHaoFragmentContract.View view;

    public ZuHaoFragmentModule(ZuHaoFragmentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ZuHaoFragmentContract.View provideZuHaoFragmentView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ZuHaoFragmentContract.Model provideZuHaoFragmentModel(ZuHaoFragmentModel model) {
        return model;
    }
}
