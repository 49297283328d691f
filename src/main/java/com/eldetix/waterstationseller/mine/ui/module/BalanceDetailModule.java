/*
 * Dagger module for the balance-detail screen. It holds the View given to its constructor and
 * provides it, with an injected BalanceDetailModel, as the contract's View and Model at activity
 * scope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.BalanceDetailContract;
import com.eldetix.waterstationseller.mine.ui.model.BalanceDetailModel;

import dagger.Provides;

@dagger.Module
public class BalanceDetailModule {
    private BalanceDetailContract.View view;

    /**
     * The View is passed in because Dagger cannot build it itself.
     */
    public BalanceDetailModule(BalanceDetailContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides //功能:提供注入对象--提供view
    BalanceDetailContract.View provideBalanceDetailView(){
        return this.view;
    }

    @ActivityScope
    @Provides //功能:提供注入对象--提供Model
    BalanceDetailContract.Model provideBalanceDetailModel( BalanceDetailModel model){
        return model;
    }
}
