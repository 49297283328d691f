/*
 * Binds both halves of ToppingRecordContract for injection: the view passed to the constructor,
 * and a ToppingRecordModel that Dagger builds, each exposed under its contract interface.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.ToppingRecordContract;
import com.eldetix.waterstationseller.mine.ui.model.ToppingRecordModel;

import dagger.Provides;

@dagger.Module
public class ToppingRecordModule {
    private ToppingRecordContract.View view;

    /**
     * A null view is stored as is, and the view factory's get() then throws.
     */
    public ToppingRecordModule(ToppingRecordContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    ToppingRecordContract.View provideToppingRecordView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    ToppingRecordContract.Model provideToppingRecordModel(ToppingRecordModel model){
        return model;
    }
}
