/*
 * Dagger module for submitting comments: the view given to its constructor is supplied as
 * SubmitCommentContract.View, and SubmitCommentModel is bound as SubmitCommentContract.Model, each
 * under @ActivityScope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.SubmitCommentContract;
import com.eldetix.waterstationseller.mine.ui.model.SubmitCommentModel;

import dagger.Provides;

/**
 * @Describe 提交评论
 */
@dagger.Module
public class SubmitCommentModule {
    /**
     * Held for the module's lifetime and returned by provideSubmitCommentView exactly as given.
     */
    private SubmitCommentContract.View view;

    /**
     * 构建SubmitCommentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SubmitCommentModule(SubmitCommentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SubmitCommentContract.View provideSubmitCommentView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SubmitCommentContract.Model provideSubmitCommentModel(SubmitCommentModel model) {
        return model;
    }
}
