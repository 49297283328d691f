/*
 * Feeds a Dagger component for IncomeDetailsContract. The view passed to the constructor is handed
 * out as the contract View, and IncomeDetailsModel from the graph is handed out as the contract
 * Model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.IncomeDetailsContract;
import com.eldetix.waterstationseller.mine.ui.model.IncomeDetailsModel;

import dagger.Provides;

/**
 * 收益明细
 */
@dagger.Module
public class IncomeDetailsModule {
    private IncomeDetailsContract.View view;

    /**
     * 构建IncomeDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IncomeDetailsModule(IncomeDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IncomeDetailsContract.View provideIncomeDetailsView() {
        return this.view;
    }

    /**
     * ActivityScope makes the component cache one model per component instance, so every injection
     * point in that component shares it.
     */
    @ActivityScope
    @Provides
    IncomeDetailsContract.Model provideIncomeDetailsModel(IncomeDetailsModel model) {
        return model;
    }
}
