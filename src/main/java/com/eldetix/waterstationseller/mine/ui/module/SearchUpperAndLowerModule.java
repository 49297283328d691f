/*
 * Dagger module for the SearchUpperAndLower screen: it returns the view handed to its constructor
 * as SearchUpperAndLowerContract.View and binds SearchUpperAndLowerModel to
 * SearchUpperAndLowerContract.Model, with both provide methods under @ActivityScope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.SearchUpperAndLowerContract;
import com.eldetix.waterstationseller.mine.ui.model.SearchUpperAndLowerModel;

import dagger.Provides;

/** 
 * @Describe 搜索上下架列表
 */
@dagger.Module
public class SearchUpperAndLowerModule {
    private SearchUpperAndLowerContract.View view;

    /**
     * 构建SearchUpperAndLowerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchUpperAndLowerModule(SearchUpperAndLowerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchUpperAndLowerContract.View provideSearchUpperAndLowerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchUpperAndLowerContract.Model provideSearchUpperAndLowerModel(SearchUpperAndLowerModel model) {
        // Returns the model that Dagger supplies untouched, so this binding only maps the class to
        // its contract interface.
        return model;
    }
}
