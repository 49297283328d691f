/*
 * Dagger module for the launcher screen. It binds the view held from its constructor and the
 * injected LauncherModel as the LauncherContract types, each under ActivityScope.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.LauncherContract;
import com.eldetix.waterstationseller.mvp.ui.model.LauncherModel;

import dagger.Provides;

@dagger.Module
//构建LauncherModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class LauncherModule {
    private LauncherContract.View view;

    public LauncherModule(LauncherContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LauncherContract.View provideLauncherView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    LauncherContract.Model provideLauncherModel(LauncherModel model){
        // The model is returned as is, so the contract type and LauncherModel resolve to the same
        // instance.
        return model;
    }


}
