/*
 * Dagger factory for OpenUpgradePresenter. It stores one Provider for each of the presenter's six
 * constructor dependencies, and on get it pulls a value from each one and calls the @Inject
 * constructor. The static create method builds the factory from the same six providers.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.OpenUpgradeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenUpgradePresenter_Factory implements Factory<OpenUpgradePresenter> {

    /**
     * Field order mirrors the presenter's constructor: model, view, error handler, application,
     * image loader, app manager. The constructor and create take the providers in that order too.
     */
    private final Provider<OpenUpgradeContract.Model> modelProvider;
    private final Provider<OpenUpgradeContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public OpenUpgradePresenter_Factory(Provider<OpenUpgradeContract.Model> modelProvider, Provider<OpenUpgradeContract.View> rootViewProvider,
                                       Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
                                       Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider){
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }


    @Override
    public OpenUpgradePresenter get() {
        // A fresh presenter is built on every call and nothing is cached here. The providers are
        // queried in argument order at call time, so each presenter gets whatever values they
        // supply at that moment.
        return new OpenUpgradePresenter(modelProvider.get(),rootViewProvider.get(),handlerProvider.get(),
                applicationProvider.get(),imageLoaderProvider.get(),appManagerProvider.get());
    }

    public static Factory<OpenUpgradePresenter> create(Provider<OpenUpgradeContract.Model> modelProvider,
                                                          Provider<OpenUpgradeContract.View> rootViewProvider,
                                                          Provider<RxErrorHandler> handlerProvider,
                                                          Provider<Application> applicationProvider,
                                                          Provider<ImageLoader> imageLoaderProvider,
                                                          Provider<AppManager> appManagerProvider){

        // Forwards the six providers unchanged, which is the same as calling the constructor
        // directly.
        return new OpenUpgradePresenter_Factory(modelProvider,rootViewProvider,handlerProvider,applicationProvider,
                imageLoaderProvider,appManagerProvider);
    }
}
