/*
 * Supplies the IssueTwoPage screen's View and Model to Dagger: the View is the one passed to the
 * constructor, and the Model is an injected IssueTwoPageModel exposed through the
 * IssueTwoPageContract.Model interface.
 */
package com.eldetix.waterstationseller.issue.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.issue.ui.contract.IssueTwoPageContract;
import com.eldetix.waterstationseller.issue.ui.model.IssueTwoPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class IssueTwoPageModule {
    private IssueTwoPageContract.View view;

    /**
     * 构建IssueTwoPageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IssueTwoPageModule(IssueTwoPageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IssueTwoPageContract.View provideIssueTwoPageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    IssueTwoPageContract.Model provideIssueTwoPageModel(IssueTwoPageModel model) {
        // Receives the concrete model from Dagger and returns it unchanged under the contract
        // type.
        return model;
    }
}
