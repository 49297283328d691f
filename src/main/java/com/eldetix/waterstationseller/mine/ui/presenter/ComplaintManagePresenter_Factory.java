/*
 * Dagger Factory that builds a ComplaintManagePresenter from six providers, one per constructor
 * argument. The providers are stored when the factory is built and queried only inside get. Each
 * get therefore resolves the model, view, error handler, application, image loader and app manager
 * at that moment and returns a new presenter.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.ComplaintManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplaintManagePresenter_Factory implements Factory<ComplaintManagePresenter> {
    /**
     * The six providers appear in the same order as the presenter constructor's parameters. get
     * passes their values by position, so any reordering must change both together.
     */
    private final Provider<ComplaintManageContract.Model> modelProvider;

    private final Provider<ComplaintManageContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers and calls none of them. A dependency that cannot be supplied yet
     * causes no error until get is called.
     */
    public ComplaintManagePresenter_Factory(
            Provider<ComplaintManageContract.Model> modelProvider,
            Provider<ComplaintManageContract.View> rootViewProvider,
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
     * Calls each provider's get once per invocation and passes the values by position. The factory
     * keeps no presenter, so two calls build two separate instances. Whether they share a model,
     * view or application depends on what those providers return.
     */
    @Override
    public ComplaintManagePresenter get() {
        return new ComplaintManagePresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor. It returns the same factory typed as the Factory
     * interface, so callers need not name this class.
     */
    public static Factory<ComplaintManagePresenter> create(
            Provider<ComplaintManageContract.Model> modelProvider,
            Provider<ComplaintManageContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ComplaintManagePresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
