/*
 * Binds the complaint-management screen for Dagger: the caller passes its View implementation into
 * the constructor, and the module hands back that same object as the View and exposes the injected
 * ComplaintManageModel as the Model interface. Both bindings are activity-scoped.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.ComplaintManageContract;
import com.eldetix.waterstationseller.mine.ui.model.ComplaintManageModel;

import dagger.Provides;

/**
 * ================================================
 * 描述：投诉Module
 */
@dagger.Module
public class ComplaintManageModule {

    private ComplaintManageContract.View view;

    /**
     * 构建ComplaintManageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ComplaintManageModule(ComplaintManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ComplaintManageContract.View provideComplaintManageView() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged, only widening its type to the contract interface.
     */
    @ActivityScope
    @Provides
    ComplaintManageContract.Model provideComplaintManageModel(ComplaintManageModel model) {
        return model;
    }
}
