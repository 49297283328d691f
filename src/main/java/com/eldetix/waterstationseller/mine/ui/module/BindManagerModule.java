/*
 * Dagger module for the bind-manager screen: supplies the View it was constructed with and exposes
 * a BindManagerModel from the graph under the contract's Model type.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.BindManagerContract;
import com.eldetix.waterstationseller.mine.ui.model.BindManagerModel;

import dagger.Provides;

@dagger.Module
public class BindManagerModule {
    /**
     * Set once in the constructor and handed back unchanged by provideBindManagerView; nothing
     * here checks it for null.
     */
    private BindManagerContract.View view;

    /**
     * 构建BindManagerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BindManagerModule(BindManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BindManagerContract.View provideBindManagerView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BindManagerContract.Model provideBindManagerModel(BindManagerModel model) {
        return model;
    }


}
