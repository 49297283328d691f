/*
 * Builds OrderInfoPresenter objects from six Providers, one for each constructor parameter. The
 * constructor only stores the providers. Each get() reads a value from all six and calls the
 * presenter constructor in its parameter order. Nothing is cached here, so every get() creates a
 * new presenter. The static create method offers a second way to build the factory from the same
 * providers.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.OrderInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * As a dagger.internal.Factory, this class is also a javax.inject.Provider of OrderInfoPresenter,
 * so it can be used wherever such a provider is expected.
 */
public final class OrderInfoPresenter_Factory implements Factory<OrderInfoPresenter> {
    private final Provider<OrderInfoContract.Model> modelProvider;

    private final Provider<OrderInfoContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The providers are only stored, not called, so no dependency is resolved until get() runs.
     */
    public OrderInfoPresenter_Factory(
            Provider<OrderInfoContract.Model> modelProvider,
            Provider<OrderInfoContract.View> rootViewProvider,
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
     * The provider calls follow the constructor's parameter order: model, view, error handler,
     * Application, ImageLoader, AppManager. Whether those values are new or shared is decided by
     * each provider, not by this factory.
     */
    @Override
    public OrderInfoPresenter get() {
        return new OrderInfoPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Takes the same six providers as the constructor and wraps it, returning the result typed as
     * Factory<OrderInfoPresenter>.
     */
    public static Factory<OrderInfoPresenter> create(
            Provider<OrderInfoContract.Model> modelProvider,
            Provider<OrderInfoContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OrderInfoPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

}
