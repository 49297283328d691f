/*
 * Builds a BoosterModel on each get() call by taking one value from each of the four providers.
 * The values go in the constructor's order: ServiceManager, CacheManager, Gson, Application.
 * create is a static shortcut to the constructor. The providers are final and fixed at
 * construction.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoosterModel_Factory implements Factory<BoosterModel> {
    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public BoosterModel_Factory(Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BoosterModel get() {
        // A new BoosterModel is built per call. Any reuse under the activity scope comes from
        // whatever wraps this factory, not from the factory itself.
        return new BoosterModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<BoosterModel> create(Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider){
        return new BoosterModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
