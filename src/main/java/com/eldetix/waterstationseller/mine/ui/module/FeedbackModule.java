/*
 * Exposes the constructor's view and the injected FeedbackModel as the FeedbackContract View and
 * Model for one activity-scoped component.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.FeedbackContract;
import com.eldetix.waterstationseller.mine.ui.model.FeedbackModel;

import dagger.Provides;

/**
 * 意见反馈
 */
@dagger.Module
public class FeedbackModule {
    private FeedbackContract.View view;

    /**
     * 构建FeedbackModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FeedbackModule(FeedbackContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedbackContract.View provideFeedbackView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FeedbackContract.Model provideFeedbackModel(FeedbackModel model) {
        // Only rebinds the concrete model to its contract type; under @ActivityScope one instance
        // is reused within the component.
        return model;
    }
}
