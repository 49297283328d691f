package com.eldetix.waterstationseller.mvp.ui.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.contract.SearchDetailsContract;
import com.eldetix.waterstationseller.mvp.ui.model.SearchDetailsModel;

import dagger.Provides;

/**
 * ================================================
 * 此类是用来给 {@link SearchDetailsModel} 提供一些必要的参数, {@link SearchDetailsModel} 中有些参数需要从
 * 外部传入, 而 Dagger 不能直接创建带参数的对象 (除了使用 {@Binds}, 但用法依然繁琐), 所以抽一个此类, 通过提供此类的方法,
 * 来获取 {@link SearchDetailsModel} 中需要的外部参数
 * <p>
 * {@link Binds} 只是 {@link Provides} 的加强版, 不能提供任何参数, 也不能写方法体, {@link Binds} 最同时只能绑定
 * 两个参数, 一个输入参数和一个返回值, 并且带有 {@link Binds} 注解的方法的类, 必须是抽取出来的 {@link Module}
 * ================================================
 */
@dagger.Module
public class SearchDetailsModule {
    /**
     * Set once in the constructor and returned unchanged. A null is accepted here and only fails
     * when the View is injected.
     */
    private SearchDetailsContract.View view;

    /**
     * 构建SearchDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给其他方法使用
     *
     * @param view
     */
    public SearchDetailsModule(SearchDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchDetailsContract.View provideSearchDetailsView() {
        return this.view;
    }

    /**
     * SearchDetailsModel must be injectable by Dagger. This method only exposes it as the contract
     * type, and the scope keeps one model per component.
     */
    @ActivityScope
    @Provides
    SearchDetailsContract.Model provideSearchDetailsModel(SearchDetailsModel model) {
        return model;
    }
}
