/*
 * Supplies the HaoZhuAccountDetailsContract View passed to the constructor and binds the injected
 * HaoZhuAccountDetailsModel as its Model. Both are scoped to one activity component.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.HaoZhuAccountDetailsContract;
import com.eldetix.waterstationseller.mine.ui.model.HaoZhuAccountDetailsModel;

import dagger.Provides;

/**
 * 账号详情
 */
@dagger.Module
public class HaoZhuAccountDetailsModule {
    private HaoZhuAccountDetailsContract.View view;

    /**
     * 构建HaoZhuAccountDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HaoZhuAccountDetailsModule(HaoZhuAccountDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HaoZhuAccountDetailsContract.View provideHaoZhuAccountDetailsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HaoZhuAccountDetailsContract.Model provideHaoZhuAccountDetailsModel(HaoZhuAccountDetailsModel model) {
        // Because of @ActivityScope, repeated requests for the Model within one component get the
        // same instance.
        return model;
    }
}
