/*
 * Dagger module that binds MaxHaoContract's View and Model in activity scope; its provider methods
 * are named provideBalanceView and provideBalanceModel, and the factories that call them carry the
 * Balance names too.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.MaxHaoContract;
import com.eldetix.waterstationseller.mine.ui.model.MaxHaoModel;

import dagger.Provides;

@dagger.Module
public class MaxHaoModule {
    private MaxHaoContract.View view;

    /**
     * 构建MaxHaoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MaxHaoModule(MaxHaoContract.View view) {
        this.view = view;
    }

   @ActivityScope
   @Provides
   MaxHaoContract.View provideBalanceView() {
      return this.view;
   }

   @ActivityScope
   @Provides
   MaxHaoContract.Model provideBalanceModel(MaxHaoModel model) {
      return model;
   }

}
