/*
 * Gives a Dagger graph two bindings for the add-order screen: the AddZuHaoOrder view instance
 * passed in when the module is built, and the AddZuHaoOrderModel exposed as the contract's Model.
 * A presenter can then receive both.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.AddZuHaoOrderContract;
import com.eldetix.waterstationseller.mvp.ui.model.AddZuHaoOrderModel;

import dagger.Provides;

@dagger.Module
public class AddZuHaoOrderModule {
    /**
     * Assigned once in the constructor and returned unchanged by the view provider. A null here
     * makes the view factory throw NullPointerException.
     */
    private AddZuHaoOrderContract.View view;

    /**
     * 构建AddZuHaoOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddZuHaoOrderModule(AddZuHaoOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddZuHaoOrderContract.View provideAddZuHaoOrderView() {
        return this.view;
    }

    /**
     * Exposes the concrete model only through the contract interface. The instance comes from
     * whatever the graph provides for AddZuHaoOrderModel.
     */
    @ActivityScope
    @Provides
    AddZuHaoOrderContract.Model provideAddZuHaoOrderModel(AddZuHaoOrderModel model) {
        return model;
    }

}
