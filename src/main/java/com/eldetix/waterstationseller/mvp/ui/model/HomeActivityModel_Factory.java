/*
 * Builds HomeActivityModel instances from four Providers, one for each constructor parameter. The
 * providers are stored when the factory is constructed. Each get() call then asks every provider
 * for a value and passes the values on in the order ServiceManager, CacheManager, Gson,
 * Application. The static create method is a shorthand for the constructor.
 */
package com.eldetix.waterstationseller.mvp.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeActivityModel_Factory implements Factory<HomeActivityModel> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeActivityModel_Factory(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on every call because the factory holds no instance itself. If any
   * provider throws, the exception leaves get() before the model is built.
   */
  @Override
  public HomeActivityModel get() {
    return new HomeActivityModel(
        serviceManagerProvider.get(),
        cacheManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  /**
   * Only wraps the constructor, which stores the providers without checking them, so a null
   * provider fails only when get() runs.
   */
  public static Factory<HomeActivityModel> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeActivityModel_Factory(
        serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
