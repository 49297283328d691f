/*
 * Binds the view given to the constructor and the injected ExamineRefundModel as the
 * ExamineRefundContract View and Model for an activity-scoped component.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.ExamineRefundContract;
import com.eldetix.waterstationseller.mine.ui.model.ExamineRefundModel;

import dagger.Provides;

/**
 * 退款审核
 */
@dagger.Module
public class ExamineRefundModule {
    private ExamineRefundContract.View view;

    /**
     * 构建ExamineRefundModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ExamineRefundModule(ExamineRefundContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExamineRefundContract.View provideExamineRefundView() {
        // A null view from the constructor is caught only when the generated view factory's get()
        // throws NullPointerException.
        return this.view;
    }

    @ActivityScope
    @Provides
    ExamineRefundContract.Model provideExamineRefundModel(ExamineRefundModel model) {
        return model;
    }
}
