/*
 * Makes the constructor's view and the injected HistoryIncomeModel available as the
 * HistoryIncomeContract View and Model to an activity-scoped component.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.HistoryIncomeContract;
import com.eldetix.waterstationseller.mine.ui.model.HistoryIncomeModel;

import dagger.Provides;

/**
 * 历史收入
 */
@dagger.Module
public class HistoryIncomeModule {
    private HistoryIncomeContract.View view;

    /**
     * 构建HistoryIncomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HistoryIncomeModule(HistoryIncomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HistoryIncomeContract.View provideHistoryIncomeView() {
        // A null view here fails at injection time, through the generated factory's checkNotNull,
        // not later in the presenter.
        return this.view;
    }

    @ActivityScope
    @Provides
    HistoryIncomeContract.Model provideHistoryIncomeModel(HistoryIncomeModel model) {
        return model;
    }
}
