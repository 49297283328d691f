/*
 * Dagger module for the login verification screen. It returns the view passed to its constructor
 * and binds the injected LoginVerifiModel as the contract's Model, both under ActivityScope.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.LoginVerifiContract;
import com.eldetix.waterstationseller.mvp.ui.model.LoginVerifiModel;

import dagger.Provides;

@dagger.Module
public class LoginVerifiModule {
    private LoginVerifiContract.View view;

    /**
     * 构建LoginVerifiModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginVerifiModule(LoginVerifiContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginVerifiContract.View provideLoginVerifiView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginVerifiContract.Model provideLoginVerifiModel(LoginVerifiModel model) {
        // The model passes through unchanged, so the contract binding is that LoginVerifiModel
        // instance.
        return model;
    }
}
