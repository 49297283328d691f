/*
 * Dagger module for the income-statistics screen in activity scope: it stores the View given to
 * its constructor and returns it as the View binding, and republishes the injected
 * IncomeStatisticsModel as the contract Model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.IncomeStatisticsContract;
import com.eldetix.waterstationseller.mine.ui.model.IncomeStatisticsModel;

import dagger.Provides;

@dagger.Module
public class IncomeStatisticsModule {
    private IncomeStatisticsContract.View view;

    /**
     * 构建IncomeStatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IncomeStatisticsModule(IncomeStatisticsContract.View view) {
        // The View is stored without a null check; a null View only makes the View factory's get()
        // throw when it is read.
        this.view = view;
    }

    @ActivityScope
    @Provides
    IncomeStatisticsContract.View provideIncomeStatisticsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    IncomeStatisticsContract.Model provideIncomeStatisticsModel(IncomeStatisticsModel model) {
        return model;
    }

}
