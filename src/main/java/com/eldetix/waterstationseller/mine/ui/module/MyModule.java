/*
 * Dagger module for the MyContract screen in activity scope: the View handed to the constructor is
 * returned as the View binding, and the injected MyModel is exposed unchanged as MyContract.Model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.MyContract;
import com.eldetix.waterstationseller.mine.ui.model.MyModel;

import dagger.Provides;

@dagger.Module
public class MyModule {
   private MyContract.View view;

   /**
    * 构建MyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    *
    * @param view
    */
   public MyModule(MyContract.View view) {
      this.view = view;
   }

   @ActivityScope
   @Provides
   MyContract.View provideMyView() {
      return this.view;
   }

   @ActivityScope
   @Provides
   MyContract.Model provideMyModel(MyModel model) {
      return model;
   }

}
