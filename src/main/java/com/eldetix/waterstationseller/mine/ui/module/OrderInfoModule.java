/*
 * Dagger module binding the OrderInfoContract.View supplied at construction and the injected
 * OrderInfoModel to their contract interfaces, each marked @ActivityScope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.OrderInfoContract;
import com.eldetix.waterstationseller.mine.ui.model.OrderInfoModel;

import dagger.Provides;

@dagger.Module
public class OrderInfoModule {

    /**
     * Kept for the module's lifetime and returned by provideOrderInfoView.
     */
    private OrderInfoContract.View view;

    public OrderInfoModule(OrderInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderInfoContract.View provideOrderInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderInfoContract.Model provideOrderInfoModel(OrderInfoModel model) {
        return model;
    }
}
