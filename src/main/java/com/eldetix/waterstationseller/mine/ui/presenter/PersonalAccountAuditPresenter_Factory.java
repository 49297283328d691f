/*
 * Builds PersonalAccountAuditPresenter objects from six Providers matching the constructor
 * parameters. The constructor only keeps the providers. Each get() pulls one value from every
 * provider and passes them to the presenter constructor in parameter order: model, view, error
 * handler, Application, ImageLoader, AppManager. Nothing is cached, so each get() returns a new
 * presenter. The static create method builds the factory from the same providers and returns it
 * typed as the Factory interface.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.PersonalAccountAuditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements dagger.internal.Factory, which extends javax.inject.Provider, so this class can stand
 * in wherever a provider of this presenter is expected.
 */
public final class PersonalAccountAuditPresenter_Factory implements Factory<PersonalAccountAuditPresenter> {
    private final Provider<PersonalAccountAuditContract.Model> modelProvider;

    private final Provider<PersonalAccountAuditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them; no dependency is resolved until get().
     */
    public PersonalAccountAuditPresenter_Factory(
            Provider<PersonalAccountAuditContract.Model> modelProvider,
            Provider<PersonalAccountAuditContract.View> rootViewProvider,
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
     * Each call resolves all six providers again. Whether those values are fresh or shared depends
     * on the providers themselves, not on this factory.
     */
    @Override
    public PersonalAccountAuditPresenter get() {
        return new PersonalAccountAuditPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Equivalent to calling the constructor directly, but the return type hides the concrete class
     * behind Factory<PersonalAccountAuditPresenter>.
     */
    public static Factory<PersonalAccountAuditPresenter> create(
            Provider<PersonalAccountAuditContract.Model> modelProvider,
            Provider<PersonalAccountAuditContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PersonalAccountAuditPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

}
