/*
 * Supplies IncomeStatisticsModel objects through four stored providers, one for each constructor
 * argument. get pulls the service manager, cache manager, Gson and Application in that order and
 * builds the model. create is a static route to the same constructor.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeStatisticsModel_Factory implements Factory<IncomeStatisticsModel> {
  /**
   * The providers are kept as they are and not resolved here, so resolution waits for get.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IncomeStatisticsModel_Factory(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IncomeStatisticsModel get() {
    // Each get makes a separate new IncomeStatisticsModel, because this method keeps no instance
    // between calls.
    return new IncomeStatisticsModel(
        serviceManagerProvider.get(),
        cacheManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  public static Factory<IncomeStatisticsModel> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Equivalent to invoking the constructor with the same four providers.
    return new IncomeStatisticsModel_Factory(
        serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
