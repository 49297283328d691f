/*
 * Dagger module for login: it returns the constructor's View as LoginContract.View and exposes the
 * injected LoginModel as LoginContract.Model, both under ActivityScope.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.LoginContract;
import com.eldetix.waterstationseller.mvp.ui.model.LoginModel;

import dagger.Provides;

/**
 * 登录
 */
@dagger.Module
public class LoginModule {
    private LoginContract.View view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        // Identity binding: the LoginModel that Dagger built is returned unchanged.
        return model;
    }
}
