/*
 * Gives an activity-scoped component the FreezeMoneyListContract View it was constructed with and
 * the injected FreezeMoneyListModel as its Model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.FreezeMoneyListContract;
import com.eldetix.waterstationseller.mine.ui.model.FreezeMoneyListModel;

import dagger.Provides;

/**
 * 冻结资金
 */
@dagger.Module
public class FreezeMoneyListModule {
    private FreezeMoneyListContract.View view;

    /**
     * 构建FreezeMoneyListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FreezeMoneyListModule(FreezeMoneyListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FreezeMoneyListContract.View provideFreezeMoneyListView() {
        // Returns the constructor's view as is; if that was null, the generated factory's null
        // check throws at injection.
        return this.view;
    }

    @ActivityScope
    @Provides
    FreezeMoneyListContract.Model provideFreezeMoneyListModel(FreezeMoneyListModel model) {
        return model;
    }
}
