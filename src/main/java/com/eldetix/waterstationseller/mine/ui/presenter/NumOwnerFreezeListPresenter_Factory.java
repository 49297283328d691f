/*
 * Creates NumOwnerFreezeListPresenter instances for Dagger's dependency graph. It holds one
 * Provider for each constructor parameter, and get asks every provider for its value at call time
 * and passes the six values to the presenter's @Inject constructor. create is a static shorthand
 * for the constructor.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.NumOwnerFreezeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NumOwnerFreezeListPresenter_Factory implements Factory<NumOwnerFreezeListPresenter> {

    /**
     * Kept in the same order as the presenter's constructor parameters: model, view, error
     * handler, application, image loader, app manager.
     */
    private final Provider<NumOwnerFreezeListContract.Model> modelProvider;
    private final Provider<NumOwnerFreezeListContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public NumOwnerFreezeListPresenter_Factory(Provider<NumOwnerFreezeListContract.Model> modelProvider,Provider<NumOwnerFreezeListContract.View> rootViewProvider,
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
    public NumOwnerFreezeListPresenter get() {
        // Builds a new presenter on every call, and this class keeps no instance, so any reuse
        // must come from whatever wraps this factory. The providers are queried in argument order,
        // so if one of them throws, the presenter is not built.
        return new NumOwnerFreezeListPresenter(modelProvider.get(),rootViewProvider.get(),handlerProvider.get(),
                applicationProvider.get(),imageLoaderProvider.get(),appManagerProvider.get());
    }

    public static Factory<NumOwnerFreezeListPresenter> create(Provider<NumOwnerFreezeListContract.Model> modelProvider, Provider<NumOwnerFreezeListContract.View> rootViewProvider,
                                                              Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
                                                              Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider){
        // Gives the same result as calling the constructor, with the six providers forwarded
        // unchanged and in the same order.
        return new NumOwnerFreezeListPresenter_Factory(modelProvider,rootViewProvider,handlerProvider,applicationProvider,imageLoaderProvider,
                appManagerProvider);
    }
}
