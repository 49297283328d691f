/*
 * Dagger module for the change-phone screen, binding the contract's View to the constructor
 * argument and its Model to a ChangePhoneModel from the graph.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.ChangePhoneContract;
import com.eldetix.waterstationseller.mine.ui.model.ChangePhoneModel;

import dagger.Provides;

@dagger.Module
public class ChangePhoneModule {
    private ChangePhoneContract.View view;

    /**
     * 构建ChangePhoneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChangePhoneModule(ChangePhoneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePhoneContract.View provideChangePhoneView() {
        return this.view;
    }


    /**
     * The concrete model is built by the graph and returned unchanged, so callers see only the
     * contract interface.
     */
    @ActivityScope
    @Provides
    ChangePhoneContract.Model provideChangePhoneModel(ChangePhoneModel model) {
        return model;
    }


}
