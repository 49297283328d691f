/*
 * Dagger Factory for BalanceModel. It holds one Provider for each constructor parameter and
 * resolves them only in get(). The constructor and create() only store the providers, so a broken
 * provider is detected when a model is first requested.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceModel_Factory implements Factory<BalanceModel> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BalanceModel_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BalanceModel get() {
    // Builds a separate BalanceModel on every call, drawing each provider's value in the
    // constructor's parameter order.
    return new BalanceModel(
        serviceManagerProvider.get(),
        cacheManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  /**
   * Equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<BalanceModel> create(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BalanceModel_Factory(
        serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
