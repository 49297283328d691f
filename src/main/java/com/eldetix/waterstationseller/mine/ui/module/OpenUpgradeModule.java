/*
 * Dagger module that binds the OpenUpgradeContract.View given to its constructor, and the injected
 * OpenUpgradeModel, to their contract types under @ActivityScope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.OpenUpgradeContract;
import com.eldetix.waterstationseller.mine.ui.model.OpenUpgradeModel;

import dagger.Provides;

/**
 * 通过Module 将Moudel和View注入到Dagger的一个注解类中
 */
@dagger.Module
public class OpenUpgradeModule {

    private OpenUpgradeContract.View view;

    public OpenUpgradeModule(OpenUpgradeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OpenUpgradeContract.View provideOpenUpgradeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OpenUpgradeContract.Model provideOpenUpgradeModel(OpenUpgradeModel model) {
        // Returned unchanged; requests for OpenUpgradeContract.Model resolve through here to the
        // concrete OpenUpgradeModel.
        return model;
    }
}
