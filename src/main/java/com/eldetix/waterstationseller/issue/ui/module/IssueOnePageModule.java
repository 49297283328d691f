/*
 * Supplies the IssueOnePage screen's View and Model to Dagger: the View comes from the caller of
 * the constructor, the Model from an injected IssueOnePageModel.
 */
package com.eldetix.waterstationseller.issue.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.issue.ui.contract.IssueOnePageContract;
import com.eldetix.waterstationseller.issue.ui.model.IssueOnePageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class IssueOnePageModule {
    /**
     * Kept only so provideIssueOnePageView can return it; nothing in this module changes it after
     * construction.
     */
    private IssueOnePageContract.View view;

    /**
     * 构建IssueOnePageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IssueOnePageModule(IssueOnePageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IssueOnePageContract.View provideIssueOnePageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    IssueOnePageContract.Model provideIssueOnePageModel(IssueOnePageModel model) {
        return model;
    }
}
