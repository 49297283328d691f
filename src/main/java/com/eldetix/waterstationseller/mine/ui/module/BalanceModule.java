/*
 * Dagger module that hands out the balance screen's View, passed in at construction, and a
 * BalanceModel from the graph, each typed as its contract interface.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.BalanceContract;
import com.eldetix.waterstationseller.mine.ui.model.BalanceModel;

import dagger.Provides;

@dagger.Module
public class BalanceModule {
    private BalanceContract.View view;

    /**
     * 构建BalanceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BalanceModule(BalanceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BalanceContract.View provideBalanceView() {
        return this.view;
    }


    /**
     * Binds the interface to the concrete model: Dagger builds BalanceModel itself, and this
     * method returns it unchanged, typed as the contract.
     */
    @ActivityScope
    @Provides
    BalanceContract.Model provideBalanceModel(BalanceModel model) {
        return model;
    }


}
