/*
 * Creates CommonProblemModel instances for Dagger. It keeps a Provider for each constructor
 * dependency and, on each get(), passes one value from each into the constructor. The static
 * create method builds the factory from those providers.
 */
package com.eldetix.waterstationseller.mvp.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonProblemModel_Factory implements Factory<CommonProblemModel> {
  /**
   * Providers are queried again on every get(), so whether the values are shared depends on each
   * provider's binding.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommonProblemModel_Factory(
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call makes a separate model; reuse must come from the surrounding scope.
   */
  @Override
  public CommonProblemModel get() {
    return new CommonProblemModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Does the same as the constructor; keep the argument order service manager, cache manager,
   * Gson, Application.
   */
  public static Factory<CommonProblemModel> create(
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CommonProblemModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
