/*
 * Supplies the complaint screen's Dagger bindings: the View object given to the constructor is
 * returned as ComplaintContract.View, and an injected ComplaintModel is returned as
 * ComplaintContract.Model, both under activity scope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.ComplaintContract;
import com.eldetix.waterstationseller.mine.ui.model.ComplaintModel;

import dagger.Provides;

/**
 * ================================================
 * 描述：投诉Module
 */
@dagger.Module
public class ComplaintModule {

    private ComplaintContract.View view;

    /**
     * 构建ComplaintModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ComplaintModule(ComplaintContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ComplaintContract.View provideComplaintView() {
        return this.view;
    }

    /**
     * No conversion happens; the argument comes back only typed as the contract interface.
     */
    @ActivityScope
    @Provides
    ComplaintContract.Model provideComplaintModel(ComplaintModel model) {
        return model;
    }
}
