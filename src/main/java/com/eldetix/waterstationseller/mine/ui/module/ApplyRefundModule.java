/*
 * Dagger module for the refund-application screen. It stores the View passed in and provides it,
 * with an injected ApplyRefundModel, as the contract's View and Model at activity scope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.ApplyRefundContract;
import com.eldetix.waterstationseller.mine.ui.model.ApplyRefundModel;

import dagger.Provides;

@dagger.Module
public class ApplyRefundModule {
    private ApplyRefundContract.View view;

    /**
     * Dagger cannot create the View, so the caller supplies it here.
     */
    public ApplyRefundModule(ApplyRefundContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides //功能:提供注入对象--提供view
    ApplyRefundContract.View provideApplyRefundView(){
        return this.view;
    }

    @ActivityScope
    @Provides //功能:提供注入对象--提供Model
    ApplyRefundContract.Model provideApplyRefundModel( ApplyRefundModel model){
        return model;
    }
}
