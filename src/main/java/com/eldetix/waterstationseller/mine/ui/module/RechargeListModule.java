/*
 * Dagger module that binds the RechargeListContract.View given at construction and the injected
 * RechargeListModel to their contract interfaces, each under @ActivityScope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.RechargeListContract;
import com.eldetix.waterstationseller.mine.ui.model.RechargeListModel;

import dagger.Provides;

/**
 * 通过Module 将Moudel和View注入到Dagger的一个注解类中
 */
@dagger.Module
public class RechargeListModule {

    /**
     * Held for the module's lifetime; provideRechargeListView hands back this exact reference.
     */
    private RechargeListContract.View view;

    public RechargeListModule(RechargeListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RechargeListContract.View provideRechargeListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RechargeListContract.Model provideRechargeListModel(RechargeListModel model) {
        return model;
    }
}
