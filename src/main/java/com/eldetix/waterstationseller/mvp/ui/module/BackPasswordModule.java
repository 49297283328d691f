/*
 * Gives a Dagger graph two bindings for the password-recovery screen: the BackPassword view handed
 * in at construction, and the BackPasswordModel exposed as the contract's Model. A presenter can
 * inject both.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.BackPasswordContract;
import com.eldetix.waterstationseller.mvp.ui.model.BackPasswordModel;

import dagger.Provides;

@dagger.Module
public class BackPasswordModule {
    /**
     * Assigned only in the constructor and returned as is by the view provider. A null value makes
     * the view factory throw at injection time.
     */
    private BackPasswordContract.View view;

    /**
     * 构建BackPasswordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BackPasswordModule(BackPasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BackPasswordContract.View provideBackPasswordView() {
        return this.view;
    }

    /**
     * Exposes the concrete model only as the contract's Model. The instance itself comes from the
     * graph's binding for BackPasswordModel.
     */
    @ActivityScope
    @Provides
    BackPasswordContract.Model provideBackPasswordModel(BackPasswordModel model) {
        return model;
    }

}
