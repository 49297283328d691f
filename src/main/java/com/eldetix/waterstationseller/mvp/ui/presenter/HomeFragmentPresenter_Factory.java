/*
 * Builds HomeFragmentPresenter from six providers, one for each constructor argument. Each
 * provider is resolved only when get() runs, and each get() call builds a new presenter. create()
 * is a static shortcut to the constructor.
 */
package com.eldetix.waterstationseller.mvp.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
    /**
     * Providers are stored unresolved; nothing is fetched until get() is called.
     */
    private final Provider<HomeFragmentContract.Model> modelProvider;
    private final Provider<HomeFragmentContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public HomeFragmentPresenter_Factory(Provider<HomeFragmentContract.Model> modelProvider
            , Provider<HomeFragmentContract.View> rootViewProvider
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
    public HomeFragmentPresenter get() {
        // Arguments must keep the constructor's order: model, view, error handler, application,
        // image loader, app manager. This method keeps no instance, so each call returns a new
        // presenter.
        return new HomeFragmentPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
                applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    public static Factory<HomeFragmentPresenter> create(Provider<HomeFragmentContract.Model> modelProvider
            , Provider<HomeFragmentContract.View> rootViewProvider
            , Provider<RxErrorHandler> handlerProvider
            , Provider<Application> applicationProvider
            , Provider<ImageLoader> imageLoaderProvider
            , Provider<AppManager> appManagerProvider
    ) {
        // Same result as calling the constructor, returned as the Factory interface type.
        return new HomeFragmentPresenter_Factory(modelProvider, rootViewProvider, handlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
