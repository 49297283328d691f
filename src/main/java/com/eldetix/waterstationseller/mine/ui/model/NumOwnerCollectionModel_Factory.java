/*
 * Builds NumOwnerCollectionModel instances for dependency injection from four stored providers:
 * service manager, cache manager, Gson and Application. Each get() pulls one value from every
 * provider and passes them to the model's injected constructor in its parameter order.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NumOwnerCollectionModel_Factory implements Factory<NumOwnerCollectionModel> {
  /**
   * Kept as a Provider so every get() asks for a value again.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NumOwnerCollectionModel_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NumOwnerCollectionModel get() {
    // Each call builds a new model; this class caches nothing. All four parameter types differ, so
    // passing the provider values in the wrong order would not compile rather than silently swap
    // inputs.
    return new NumOwnerCollectionModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static helper equal to calling the constructor, returned as the Factory interface.
   */
  public static Factory<NumOwnerCollectionModel> create(
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NumOwnerCollectionModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
