/*
 * Gives a Dagger graph two bindings for the common-problem screen: the CommonProblem view passed
 * into the constructor, and the CommonProblemModel exposed as the contract's Model. A presenter
 * can then have both injected.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.CommonProblemContract;
import com.eldetix.waterstationseller.mvp.ui.model.CommonProblemModel;

import dagger.Provides;

@dagger.Module
public class CommonProblemModule {
    /**
     * Written only by the constructor and returned unchanged by the view provider. A null value
     * causes the view factory to throw NullPointerException.
     */
    private CommonProblemContract.View view;

    /**
     * 构建CommonProblemModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CommonProblemModule(CommonProblemContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommonProblemContract.View provideCommonProblemView() {
        return this.view;
    }

    /**
     * Hands out the concrete model typed as the contract's Model. The instance is whatever the
     * graph provides for CommonProblemModel.
     */
    @ActivityScope
    @Provides
    CommonProblemContract.Model provideCommonProblemModel(CommonProblemModel model) {
        return model;
    }

}
