/*
 * Creates HomeTabMoviesPresenter instances from six providers, one for each constructor parameter.
 * get() resolves each provider at call time and builds a new presenter, and create() is a static
 * form of the constructor.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabMoviesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeTabMoviesPresenter_Factory implements Factory<HomeTabMoviesPresenter> {
    /**
     * Providers are stored as given; none is resolved until get().
     */
    private final Provider<HomeTabMoviesContract.Model> modelProvider;
    private final Provider<HomeTabMoviesContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public HomeTabMoviesPresenter_Factory(Provider<HomeTabMoviesContract.Model> modelProvider
            , Provider<HomeTabMoviesContract.View> rootViewProvider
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
    public HomeTabMoviesPresenter get() {
        // Arguments follow the constructor order: model, view, error handler, application, image
        // loader, app manager. Nothing is cached here, so every call returns a new object.
        return new HomeTabMoviesPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
                applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    public static Factory<HomeTabMoviesPresenter> create(Provider<HomeTabMoviesContract.Model> modelProvider
            , Provider<HomeTabMoviesContract.View> rootViewProvider
            , Provider<RxErrorHandler> handlerProvider
            , Provider<Application> applicationProvider
            , Provider<ImageLoader> imageLoaderProvider
            , Provider<AppManager> appManagerProvider
    ) {
        // Returns the same factory the constructor would build, typed as Factory.
        return new HomeTabMoviesPresenter_Factory(modelProvider, rootViewProvider, handlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
