/*
 * Dagger module for the balance-list screen. It keeps the View passed in and provides it, along
 * with an injected BalanceListModel, as the contract's View and Model at activity scope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.BalanceListContract;
import com.eldetix.waterstationseller.mine.ui.model.BalanceListModel;

import dagger.Provides;

@dagger.Module
public class BalanceListModule {
    private BalanceListContract.View view;

    /**
     * Dagger cannot create the View, so the caller hands it in here.
     */
    public BalanceListModule(BalanceListContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides //功能:提供注入对象--提供view
    BalanceListContract.View provideBalanceListView(){
        return this.view;
    }

    @ActivityScope
    @Provides //功能:提供注入对象--提供Model
    BalanceListContract.Model provideBalanceListModel( BalanceListModel model){
        return model;
    }
}
