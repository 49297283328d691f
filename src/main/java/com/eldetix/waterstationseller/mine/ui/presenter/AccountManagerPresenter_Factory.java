/*
 * Factory that builds AccountManagerPresenter from six providers, one per constructor argument.
 * create wraps the providers in a factory instance, and each later get call asks every provider
 * for a value and passes them in the constructor's parameter order. This gives a new presenter per
 * get call, unless the providers or an outer scope reuse instances.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.AccountManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountManagerPresenter_Factory implements Factory<AccountManagerPresenter> {
    /**
     * Each provider field is final and set once, so a factory always builds from the same
     * dependency sources.
     */
    private final Provider<AccountManagerContract.Model> modelProvider;

    private final Provider<AccountManagerContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public AccountManagerPresenter_Factory(
            Provider<AccountManagerContract.Model> modelProvider,
            Provider<AccountManagerContract.View> rootViewProvider,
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
    public AccountManagerPresenter get() {
        // Providers are read in the constructor's parameter order; a value is only fetched at this
        // point, not when the factory is created.
        return new AccountManagerPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static entry point that returns the factory through the Factory interface; it just forwards
     * the six providers to the constructor.
     */
    public static Factory<AccountManagerPresenter> create(
            Provider<AccountManagerContract.Model> modelProvider,
            Provider<AccountManagerContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AccountManagerPresenter_Factory(
                modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
