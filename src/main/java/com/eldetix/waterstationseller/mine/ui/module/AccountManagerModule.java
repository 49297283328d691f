/*
 * Dagger module for the account-manager screen. It holds the View given to its constructor and
 * hands it out, along with an injected AccountManagerModel, as the contract's View and Model at
 * activity scope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.AccountManagerContract;
import com.eldetix.waterstationseller.mine.ui.model.AccountManagerModel;

import dagger.Provides;

@dagger.Module
public class AccountManagerModule {
    private AccountManagerContract.View view;

    /**
     * Dagger cannot build the View itself, so it must be passed in here.
     */
    public AccountManagerModule(AccountManagerContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides //功能:提供注入对象--提供view
    AccountManagerContract.View provideAccountManagerView(){
        return this.view;
    }

    @ActivityScope
    @Provides //功能:提供注入对象--提供Model
    AccountManagerContract.Model provideAccountManagerModel( AccountManagerModel model){
        return model;
    }
}
