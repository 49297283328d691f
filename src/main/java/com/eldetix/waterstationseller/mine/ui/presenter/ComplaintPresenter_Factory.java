/*
 * Dagger Factory for ComplaintPresenter that holds one provider for each of the presenter's six
 * constructor arguments. No provider is queried until get is called. Each get then reads all six
 * and constructs a fresh presenter from them.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.ComplaintContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is final and set once in the constructor, so the factory's providers never change
 * after creation.
 */
public final class ComplaintPresenter_Factory implements Factory<ComplaintPresenter> {
    /**
     * Declared in the same order as the presenter's constructor parameters, which get relies on
     * when passing values by position.
     */
    private final Provider<ComplaintContract.Model> modelProvider;

    private final Provider<ComplaintContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the six providers without calling any of them. Resolving dependencies is left
     * entirely to get.
     */
    public ComplaintPresenter_Factory(
            Provider<ComplaintContract.Model> modelProvider,
            Provider<ComplaintContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call asks all six providers for a value and builds a new ComplaintPresenter. No
     * instance is cached here, so two calls yield two presenters. Any sharing of the model, view
     * or application comes only from what the providers return.
     */
    @Override
    public ComplaintPresenter get() {
        return new ComplaintPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static way to build the factory. It returns the Factory interface type, so callers depend
     * only on that interface.
     */
    public static Factory<ComplaintPresenter> create(
            Provider<ComplaintContract.Model> modelProvider,
            Provider<ComplaintContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ComplaintPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
