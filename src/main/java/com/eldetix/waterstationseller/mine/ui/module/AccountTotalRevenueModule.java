/*
 * Dagger module for the account total-revenue screen. It stores the View passed to its constructor
 * and provides it, plus an injected AccountTotalRevenueModel, under the contract's View and Model
 * types at activity scope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.AccountTotalRevenueContract;
import com.eldetix.waterstationseller.mine.ui.model.AccountTotalRevenueModel;

import dagger.Provides;

@dagger.Module
public class AccountTotalRevenueModule {
    private AccountTotalRevenueContract.View view;

    /**
     * The View comes from the caller because Dagger cannot create it.
     */
    public AccountTotalRevenueModule(AccountTotalRevenueContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides //功能:提供注入对象--提供view
    AccountTotalRevenueContract.View provideAccountTotalRevenueView(){
        return this.view;
    }

    @ActivityScope
    @Provides //功能:提供注入对象--提供Model
    AccountTotalRevenueContract.Model provideAccountTotalRevenueModel( AccountTotalRevenueModel model){
        return model;
    }
}
