/*
 * Supplies the issue screen's View, taken from the constructor, and its Model, an injected
 * IssueModel, to the component that includes this module.
 */
package com.eldetix.waterstationseller.issue.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.issue.ui.contract.IssueContract;
import com.eldetix.waterstationseller.issue.ui.model.IssueModel;

import dagger.Module;
import dagger.Provides;

@Module
public class IssueModule {
    private IssueContract.View view;

    /**
     * 构建IssueModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IssueModule(IssueContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IssueContract.View provideIssueView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    IssueContract.Model provideIssueModel(IssueModel model) {
        return model;
    }
}
