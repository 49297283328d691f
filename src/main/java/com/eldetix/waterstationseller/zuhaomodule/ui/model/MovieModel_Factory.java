/*
 * Builds a MovieModel on each get() call by taking one value from each of the four providers. The
 * values go in the constructor's order: ServiceManager, CacheManager, Gson, Application. create is
 * a static shortcut to the constructor. The providers are final.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieModel_Factory implements Factory<MovieModel> {
    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public MovieModel_Factory(Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MovieModel get() {
        // Each call makes a new instance, and each provider's get() is called once per call.
        return new MovieModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<MovieModel> create(Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider){
        return new MovieModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
