/*
 * Provides Dagger bindings for the EditIssueTwo screen: the View given to the constructor is
 * returned as EditIssueTwoContract.View, and an injected EditIssueTwoModel is returned as
 * EditIssueTwoContract.Model, both activity-scoped.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.EditIssueTwoContract;
import com.eldetix.waterstationseller.mine.ui.model.EditIssueTwoModel;

import dagger.Provides;

/**
 * ================================================
 * 描述：编辑问题二Module
 */
@dagger.Module
public class EditIssueTwoModule {

    private EditIssueTwoContract.View view;

    /**
     * 构建EditIssueTwoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EditIssueTwoModule(EditIssueTwoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditIssueTwoContract.View provideEditIssueTwoView() {
        return this.view;
    }

    /**
     * Passes the injected model back unchanged; only its declared type becomes the contract
     * interface.
     */
    @ActivityScope
    @Provides
    EditIssueTwoContract.Model provideEditIssueTwoModel(EditIssueTwoModel model) {
        return model;
    }
}
