/*
 * Supplies NotiSetupModel instances for dependency injection. It holds one javax.inject Provider
 * for each of four inputs: the service manager, the cache manager, Gson and the Application. Each
 * get() asks every provider for a value and hands the four values to the NotiSetupModel
 * constructor.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotiSetupModel_Factory implements Factory<NotiSetupModel> {
  /**
   * Providers are stored rather than values, so every get() reads them again instead of reusing
   * one captured object.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NotiSetupModel_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotiSetupModel get() {
    // Nothing is cached here, so each call returns a new model. Java evaluates arguments left to
    // right, so the providers are asked in the order service manager, cache manager, Gson,
    // Application.
    return new NotiSetupModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, with the result typed as the Factory
   * interface.
   */
  public static Factory<NotiSetupModel> create(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NotiSetupModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
