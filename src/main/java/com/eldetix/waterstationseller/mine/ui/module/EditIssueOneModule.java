/*
 * Binds the EditIssueOne screen for Dagger: the View passed to the constructor is returned as
 * EditIssueOneContract.View, and an injected EditIssueOneModel is returned as
 * EditIssueOneContract.Model, both in activity scope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.EditIssueOneContract;
import com.eldetix.waterstationseller.mine.ui.model.EditIssueOneModel;

import dagger.Provides;

/**
 * ================================================
 * 描述：编辑问题一Module
 */
@dagger.Module
public class EditIssueOneModule {

    /**
     * Assigned only in the constructor, so every View request gets this same reference.
     */
    private EditIssueOneContract.View view;

    /**
     * 构建EditIssueOneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EditIssueOneModule(EditIssueOneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditIssueOneContract.View provideEditIssueOneView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EditIssueOneContract.Model provideEditIssueOneModel(EditIssueOneModel model) {
        return model;
    }
}
