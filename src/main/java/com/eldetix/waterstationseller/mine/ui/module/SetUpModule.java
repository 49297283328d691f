/*
 * Dagger module that returns its constructor's view as SetUpContract.View and binds SetUpModel as
 * SetUpContract.Model, both scoped with @ActivityScope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.SetUpContract;
import com.eldetix.waterstationseller.mine.ui.model.SetUpModel;

import dagger.Provides;

/** 
 * @Describe 系统设置页
 */
@dagger.Module
public class SetUpModule {
    private SetUpContract.View view;

    /**
     * 构建SetUpModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SetUpModule(SetUpContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SetUpContract.View provideSetUpView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SetUpContract.Model provideSetUpModel(SetUpModel model) {
        // Pure binding: the SetUpModel instance that Dagger passes in is returned as the contract
        // type without change.
        return model;
    }
}
