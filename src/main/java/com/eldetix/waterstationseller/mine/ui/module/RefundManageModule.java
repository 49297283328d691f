/*
 * Dagger module for refund management: the view passed to the constructor is returned as
 * RefundManageContract.View, and RefundManageModel is bound as RefundManageContract.Model; both
 * provide methods carry @ActivityScope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.RefundManageContract;
import com.eldetix.waterstationseller.mine.ui.model.RefundManageModel;

import dagger.Provides;

/** 
 * @Describe 退款管理
 */
@dagger.Module
public class RefundManageModule {
    private RefundManageContract.View view;

    /**
     * 构建RefundManageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RefundManageModule(RefundManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RefundManageContract.View provideRefundManageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RefundManageContract.Model provideRefundManageModel(RefundManageModel model) {
        // Acts only as a binding from the concrete class to the interface; the instance is
        // returned unaltered.
        return model;
    }
}
