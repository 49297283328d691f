/*
 * Creates ZukeCollectionModel objects for the dependency graph. Four Providers are stored at
 * construction. Each get call takes one value from each Provider and passes all four to the
 * model's constructor.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZukeCollectionModel_Factory implements Factory<ZukeCollectionModel> {
    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ZukeCollectionModel_Factory(Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Builds a new model on every call and keeps no instance, so any reuse across calls must come
     * from outside this class. The Providers are read in constructor order: service manager, cache
     * manager, Gson, Application.
     */
    @Override
    public ZukeCollectionModel get() {
        ZukeCollectionModel instance = new ZukeCollectionModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that only wraps the given Providers. No Provider is asked for a value
     * until get runs.
     */
    public static Factory<ZukeCollectionModel> create(Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ZukeCollectionModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }

}
