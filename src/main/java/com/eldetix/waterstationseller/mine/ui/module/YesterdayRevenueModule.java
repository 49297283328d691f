/*
 * Binds YesterdayRevenueContract for injection: the view passed to the constructor serves as the
 * View, and a YesterdayRevenueModel that Dagger constructs serves as the Model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.YesterdayRevenueContract;
import com.eldetix.waterstationseller.mine.ui.model.YesterdayRevenueModel;

import dagger.Provides;

@dagger.Module
public class YesterdayRevenueModule {
    private YesterdayRevenueContract.View view;

    /**
     * A null view is stored unchanged, and the view factory's get() then throws.
     */
    public YesterdayRevenueModule(YesterdayRevenueContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    YesterdayRevenueContract.View provideYesterdayRevenueView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    YesterdayRevenueContract.Model provideYesterdayRevenueModel(YesterdayRevenueModel model){
        return model;
    }
}
