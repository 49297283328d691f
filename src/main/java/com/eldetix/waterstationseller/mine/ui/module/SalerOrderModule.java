/*
 * Dagger module that supplies the view given to its constructor as SalerOrderContract.View and
 * binds SalerOrderModel as SalerOrderContract.Model, both under @ActivityScope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.SalerOrderContract;
import com.eldetix.waterstationseller.mine.ui.model.SalerOrderModel;

import dagger.Provides;

/** 
 * @Describe 月销售Moudule
 */
@dagger.Module
public class SalerOrderModule {
    /**
     * Set once in the constructor and never reassigned here; provideSalerOrderView returns this
     * exact reference.
     */
    private SalerOrderContract.View view;


    /**
     * 构建SalerOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SalerOrderModule(SalerOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SalerOrderContract.View provideSalerOrderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SalerOrderContract.Model provideSalerOrderModel(SalerOrderModel model) {
        return model;
    }
}
