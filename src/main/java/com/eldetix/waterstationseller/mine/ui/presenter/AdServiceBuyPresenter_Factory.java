/*
 * Factory that builds AdServiceBuyPresenter from six providers matching its constructor arguments.
 * create wraps the providers in a factory instance, and each get call reads every provider once
 * and passes the values in constructor order. A new presenter comes from each get call, holding
 * whatever the providers return at that time.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.AdServiceBuyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdServiceBuyPresenter_Factory implements Factory<AdServiceBuyPresenter> {
    /**
     * Each provider is final and set once, so the factory's dependency sources cannot change after
     * creation.
     */
    private final Provider<AdServiceBuyContract.Model> modelProvider;

    private final Provider<AdServiceBuyContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public AdServiceBuyPresenter_Factory(
            Provider<AdServiceBuyContract.Model> modelProvider,
            Provider<AdServiceBuyContract.View> rootViewProvider,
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

    @Override
    public AdServiceBuyPresenter get() {
        // Values are fetched only here, in the constructor's parameter order: model, view, error
        // handler, application, image loader, app manager.
        return new AdServiceBuyPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static entry point that returns the factory through the Factory interface, forwarding the
     * six providers unchanged.
     */
    public static Factory<AdServiceBuyPresenter> create(
            Provider<AdServiceBuyContract.Model> modelProvider,
            Provider<AdServiceBuyContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AdServiceBuyPresenter_Factory(
                modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
