/*
 * Provides the edit-issue screen's Dagger bindings: the constructor keeps the caller's View,
 * returned later as EditIssueContract.View, and an injected EditIssueModel is exposed as
 * EditIssueContract.Model, both activity-scoped.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.EditIssueContract;
import com.eldetix.waterstationseller.mine.ui.model.EditIssueModel;

import dagger.Provides;

/**
 * ================================================
 * 描述：编辑问题Module
 */
@dagger.Module
public class EditIssueModule {

    private EditIssueContract.View view;

    /**
     * 构建EditIssueModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EditIssueModule(EditIssueContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditIssueContract.View provideEditIssueView() {
        return this.view;
    }

    /**
     * Returns its argument unchanged; Dagger supplies the concrete EditIssueModel.
     */
    @ActivityScope
    @Provides
    EditIssueContract.Model provideEditIssueModel(EditIssueModel model) {
        return model;
    }
}
