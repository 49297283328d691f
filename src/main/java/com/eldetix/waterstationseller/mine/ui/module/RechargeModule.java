/*
 * Dagger module for the recharge screen: it hands out the view given to its constructor and binds
 * RechargeModel as the RechargeContract.Model implementation, both under @ActivityScope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.RechargeContract;
import com.eldetix.waterstationseller.mine.ui.model.RechargeModel;

import dagger.Provides;

/** 
 * @Describe 充值记录
 */
@dagger.Module
public class RechargeModule {
    private RechargeContract.View view;

    /**
     * 构建RechargeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RechargeModule(RechargeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RechargeContract.View provideRechargeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RechargeContract.Model provideRechargeModel(RechargeModel model) {
        // The concrete RechargeModel that Dagger passes in is returned unchanged, so consumers
        // only see the contract interface.
        return model;
    }
}
