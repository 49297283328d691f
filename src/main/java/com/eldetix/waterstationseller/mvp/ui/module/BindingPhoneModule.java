/*
 * Gives a Dagger graph two bindings for the phone-binding screen: the BindingPhone view supplied
 * at construction, and the BindingPhoneModel exposed as the contract's Model. Both are then
 * available for injection into a presenter.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.BindingPhoneContract;
import com.eldetix.waterstationseller.mvp.ui.model.BindingPhoneModel;

import dagger.Provides;

@dagger.Module
public class BindingPhoneModule {
    /**
     * Set once by the constructor and handed out unchanged by the view provider. Leaving it null
     * makes the view factory throw.
     */
    private BindingPhoneContract.View view;

    /**
     * 构建BindingPhoneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BindingPhoneModule(BindingPhoneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BindingPhoneContract.View provideBindingPhoneView() {
        return this.view;
    }

    /**
     * Exposes the concrete model under the contract interface. Its instance comes from the graph's
     * binding for BindingPhoneModel.
     */
    @ActivityScope
    @Provides
    BindingPhoneContract.Model provideBindingPhoneModel(BindingPhoneModel model) {
        return model;
    }

}
