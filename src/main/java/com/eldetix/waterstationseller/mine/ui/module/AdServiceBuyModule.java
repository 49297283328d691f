/*
 * Dagger module for the ad-service purchase screen. It keeps the View given at construction and
 * offers it, along with an injected AdServiceBuyModel, as the contract's View and Model at
 * activity scope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.AdServiceBuyContract;
import com.eldetix.waterstationseller.mine.ui.model.AdServiceBuyModel;

import dagger.Provides;

@dagger.Module
public class AdServiceBuyModule {
    private AdServiceBuyContract.View view;

    /**
     * The View must be passed in here, since Dagger has no way to build it.
     */
    public AdServiceBuyModule(AdServiceBuyContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides //功能:提供注入对象--提供view
    AdServiceBuyContract.View provideAdServiceBuyView(){
        return this.view;
    }

    @ActivityScope
    @Provides //功能:提供注入对象--提供Model
    AdServiceBuyContract.Model provideAdServiceBuyModel( AdServiceBuyModel model){
        return model;
    }
}
