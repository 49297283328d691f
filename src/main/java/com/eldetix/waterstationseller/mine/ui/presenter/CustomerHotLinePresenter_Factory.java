/*
 * Dagger Factory that builds CustomerHotLinePresenter instances from six providers, one per
 * constructor parameter. Construction only stores the providers. Each get queries all of them and
 * returns a newly built presenter, so dependencies are resolved at the moment a presenter is
 * requested.
 */
package com.eldetix.waterstationseller.mine.ui.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mine.ui.contract.CustomerHotLineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All provider fields are final and assigned once in the constructor, so the factory's inputs
 * never change after it is built.
 */
public final class CustomerHotLinePresenter_Factory implements Factory<CustomerHotLinePresenter> {
    /**
     * Kept in the same order as the presenter's constructor parameters. get passes their values
     * positionally, so the two orders must stay aligned.
     */
    private final Provider<CustomerHotLineContract.Model> modelProvider;

    private final Provider<CustomerHotLineContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers and queries none. A missing or failing dependency surfaces only when
     * get runs.
     */
    public CustomerHotLinePresenter_Factory(
            Provider<CustomerHotLineContract.Model> modelProvider,
            Provider<CustomerHotLineContract.View> rootViewProvider,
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
     * Reads one value from each provider per call and constructs a new presenter from them. The
     * factory itself keeps no instance, so repeated calls give separate presenters. Whether they
     * share collaborators depends on the providers supplied.
     */
    @Override
    public CustomerHotLinePresenter get() {
        return new CustomerHotLinePresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static alternative to the constructor. It returns the Factory interface type, so callers do
     * not depend on this concrete class.
     */
    public static Factory<CustomerHotLinePresenter> create(
            Provider<CustomerHotLineContract.Model> modelProvider,
            Provider<CustomerHotLineContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new CustomerHotLinePresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
