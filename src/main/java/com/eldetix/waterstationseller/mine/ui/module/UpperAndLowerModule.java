/*
 * Binds UpperAndLowerContract for injection: the view handed to the constructor is returned as the
 * View, and an UpperAndLowerModel that Dagger builds is returned as the Model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.UpperAndLowerContract;
import com.eldetix.waterstationseller.mine.ui.model.UpperAndLowerModel;

import dagger.Provides;

@dagger.Module
public class UpperAndLowerModule {
    private UpperAndLowerContract.View view;

    /**
     * A null view is kept, and the view factory's get() then throws.
     */
    public UpperAndLowerModule(UpperAndLowerContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpperAndLowerContract.View provideUpperAndLowerView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    UpperAndLowerContract.Model provideUpperAndLowerModel(UpperAndLowerModel model){
        return model;
    }
}
