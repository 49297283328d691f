/*
 * Dagger module used by DaggerWebComponent: it supplies the View given to its constructor and
 * forwards the injected WebModel as WebContract.Model, both under ActivityScope.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.WebContract;
import com.eldetix.waterstationseller.mvp.ui.model.WebModel;

import dagger.Provides;

/**
 * 网页：下载网页中的文件
 */
@dagger.Module
public class WebModule {
    private WebContract.View view;

    /**
     * 构建WebModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WebModule(WebContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WebContract.View provideWebView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WebContract.Model provideWebModel(WebModel model) {
        // Returns its argument, so the contract model is the same WebModel instance.
        return model;
    }
}
