/*
 * Builds HomeTabMobileGamesPresenter from six providers, one for each constructor parameter. get()
 * resolves every provider at call time and returns a new presenter each time. The static create()
 * only wraps the constructor.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabMobileGamesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeTabMobileGamesPresenter_Factory implements Factory<HomeTabMobileGamesPresenter> {
    /**
     * Each provider is kept as given and resolved lazily in get().
     */
    private final Provider<HomeTabMobileGamesContract.Model> modelProvider;
    private final Provider<HomeTabMobileGamesContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public HomeTabMobileGamesPresenter_Factory(Provider<HomeTabMobileGamesContract.Model> modelProvider
            , Provider<HomeTabMobileGamesContract.View> rootViewProvider
            , Provider<RxErrorHandler> handlerProvider
            , Provider<Application> applicationProvider
            , Provider<ImageLoader> imageLoaderProvider
            , Provider<AppManager> appManagerProvider
    ) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public HomeTabMobileGamesPresenter get() {
        // Argument order matches the presenter constructor: model, view, error handler,
        // application, image loader, app manager. Swapping two same-typed arguments would go
        // unnoticed, but here every type is distinct.
        return new HomeTabMobileGamesPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
                applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    public static Factory<HomeTabMobileGamesPresenter> create(Provider<HomeTabMobileGamesContract.Model> modelProvider
            , Provider<HomeTabMobileGamesContract.View> rootViewProvider
            , Provider<RxErrorHandler> handlerProvider
            , Provider<Application> applicationProvider
            , Provider<ImageLoader> imageLoaderProvider
            , Provider<AppManager> appManagerProvider
    ) {
        // Equivalent to the public constructor; it exists so callers can obtain the factory
        // through a static method.
        return new HomeTabMobileGamesPresenter_Factory(modelProvider, rootViewProvider, handlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
