/*
 * Dagger module that binds the income screen's View and Model in activity scope: the constructor
 * captures the View, and the Model binding simply exposes the injected IncomeModel as the contract
 * interface.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.IncomeContract;
import com.eldetix.waterstationseller.mine.ui.model.IncomeModel;

import dagger.Provides;

@dagger.Module
public class IncomeModule {
   private IncomeContract.View view;

   /**
    * 构建IncomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    *
    * @param view
    */
   public IncomeModule(IncomeContract.View view) {
      this.view = view;
   }

   @ActivityScope
   @Provides
   IncomeContract.View provideIncomeView() {
      return this.view;
   }

   @ActivityScope
   @Provides
   IncomeContract.Model provideIncomeModel(IncomeModel model) {
      return model;
   }

}
