/*
 * Dagger module that binds BuyernumsContract.View to the instance given at construction and
 * BuyernumsContract.Model to a BuyernumsModel obtained from the graph.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.BuyernumsContract;
import com.eldetix.waterstationseller.mine.ui.model.BuyernumsModel;

import dagger.Provides;

@dagger.Module
public class BuyernumsModule {
    /**
     * Stored once; provideBuyernumsView returns this exact reference, null included, with no check
     * in this class.
     */
    private BuyernumsContract.View view;

    /**
     * 构建BuyernumsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BuyernumsModule(BuyernumsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BuyernumsContract.View provideBuyernumsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BuyernumsContract.Model provideBuyernumsModel(BuyernumsModel model) {
        return model;
    }


}
