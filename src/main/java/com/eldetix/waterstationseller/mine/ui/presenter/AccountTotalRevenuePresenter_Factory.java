/*
 * Factory that builds AccountTotalRevenuePresenter from six providers, one per constructor
 * argument. create stores the providers in a new factory, and each get call reads every provider
 * once and passes the values in the constructor's parameter order. Each get call builds a new
 * presenter, and the values it holds are whatever the providers return at that moment.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.AccountTotalRevenueContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountTotalRevenuePresenter_Factory implements Factory<AccountTotalRevenuePresenter> {
    /**
     * Final and assigned once in the constructor, so every presenter this factory builds draws its
     * model from this source.
     */
    private final Provider<AccountTotalRevenueContract.Model> modelProvider;

    private final Provider<AccountTotalRevenueContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public AccountTotalRevenuePresenter_Factory(
            Provider<AccountTotalRevenueContract.Model> modelProvider,
            Provider<AccountTotalRevenueContract.View> rootViewProvider,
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
    public AccountTotalRevenuePresenter get() {
        // Argument order must match the presenter constructor: model, view, error handler,
        // application, image loader, app manager.
        return new AccountTotalRevenuePresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static entry point returning the factory through the Factory interface; it just forwards the
     * six providers.
     */
    public static Factory<AccountTotalRevenuePresenter> create(
            Provider<AccountTotalRevenueContract.Model> modelProvider,
            Provider<AccountTotalRevenueContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AccountTotalRevenuePresenter_Factory(
                modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
