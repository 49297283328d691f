/*
 * Dagger module for registration: the View passed at construction is provided as
 * RegisterContract.View and the injected RegisterModel as RegisterContract.Model, both under
 * ActivityScope.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.RegisterContract;
import com.eldetix.waterstationseller.mvp.ui.model.RegisterModel;

import dagger.Provides;

/**
 * 注册
 */
@dagger.Module
public class RegisterModule {
    /**
     * Fixed at construction; the module has no setter, so the provided view cannot change.
     */
    private RegisterContract.View view;

    /**
     * 构建RegisterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View provideRegisterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RegisterContract.Model provideRegisterModel(RegisterModel model) {
        return model;
    }
}
