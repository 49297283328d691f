/*
 * Binds the webview screen's contract types: the View is the instance passed in at construction,
 * and the Model is the injected WebviewModel.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.WebviewContract;
import com.eldetix.waterstationseller.mvp.ui.model.WebviewModel;

import dagger.Provides;

@dagger.Module
public class WebviewModule {
    /**
     * Set once in the constructor and returned unchanged, so a null here makes the view factory's
     * null check throw.
     */
    private WebviewContract.View view;

    /**
     * 构建WebviewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WebviewModule(WebviewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WebviewContract.View provideWebviewView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WebviewContract.Model provideWebviewModel(WebviewModel model) {
        return model;
    }


}
