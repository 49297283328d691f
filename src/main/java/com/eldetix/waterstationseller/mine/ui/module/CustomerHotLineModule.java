/*
 * Provides the customer hotline screen's bindings to Dagger. The constructor stores the caller's
 * View implementation, which is later returned as CustomerHotLineContract.View, and an injected
 * CustomerHotLineModel is exposed as CustomerHotLineContract.Model; both are activity-scoped.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.CustomerHotLineContract;
import com.eldetix.waterstationseller.mine.ui.model.CustomerHotLineModel;

import dagger.Provides;

/**
 * ================================================
 * 描述：客服热线Module
 */
@dagger.Module
public class CustomerHotLineModule {

    /**
     * Set once in the constructor and never reassigned, so every request for the View gets this
     * same reference.
     */
    private CustomerHotLineContract.View view;

    /**
     * 构建CustomerHotLineModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CustomerHotLineModule(CustomerHotLineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CustomerHotLineContract.View provideCustomerHotLineView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CustomerHotLineContract.Model provideCustomerHotLineModel(CustomerHotLineModel model) {
        return model;
    }
}
