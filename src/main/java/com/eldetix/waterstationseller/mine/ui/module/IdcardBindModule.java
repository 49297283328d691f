/*
 * Supplies an activity-scoped component with the IdcardBindContract View given to the constructor
 * and the injected IdcardBindModel as its Model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.contract.IdcardBindContract;
import com.eldetix.waterstationseller.mine.ui.model.IdcardBindModel;

import dagger.Provides;

/**
 * 绑定身份证
 */
@dagger.Module
public class IdcardBindModule {
    private IdcardBindContract.View view;

    /**
     * 构建IdcardBindModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IdcardBindModule(IdcardBindContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IdcardBindContract.View provideIdcardBindView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    IdcardBindContract.Model provideIdcardBindModel(IdcardBindModel model) {
        // Returns the injected model unchanged, so the presenter depends on the contract type
        // rather than IdcardBindModel.
        return model;
    }
}
