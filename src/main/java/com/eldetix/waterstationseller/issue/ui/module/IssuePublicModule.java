/*
 * Supplies the IssuePublic screen's View and Model to a Dagger component: the View instance is
 * fixed by the constructor, and the Model is the injected IssuePublicModel exposed as the contract
 * type.
 */
package com.eldetix.waterstationseller.issue.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.issue.ui.contract.IssuePublicContract;
import com.eldetix.waterstationseller.issue.ui.model.IssuePublicModel;

import dagger.Module;
import dagger.Provides;

@Module
public class IssuePublicModule {
    /**
     * Returned as-is by provideIssuePublicView; null is accepted here but rejected when the view
     * factory's get runs.
     */
    private IssuePublicContract.View view;

    /**
     * 构建IssuePublicModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IssuePublicModule(IssuePublicContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IssuePublicContract.View provideIssuePublicView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    IssuePublicContract.Model provideIssuePublicModel(IssuePublicModel model) {
        return model;
    }
}
