/*
 * Dagger module for the NotiSetup screen in activity scope: it holds the View passed to its
 * constructor and returns it as the View binding, while the injected NotiSetupModel is exposed
 * unchanged as the contract Model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.NotiSetupContract;
import com.eldetix.waterstationseller.mine.ui.model.NotiSetupModel;

import dagger.Provides;

@dagger.Module
public class NotiSetupModule {
    private NotiSetupContract.View view;

    /**
     * 构建NotiSetupModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NotiSetupModule(NotiSetupContract.View view) {
        this.view = view;
    }

   @ActivityScope
   @Provides
   NotiSetupContract.View provideNotiSetupView() {
      return this.view;
   }

   @ActivityScope
   @Provides
   NotiSetupContract.Model provideNotiSetupModel(NotiSetupModel model) {
      return model;
   }

}
