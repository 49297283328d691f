/*
 * Builds OrderInfoModel instances for dependency injection from four stored providers. Each get()
 * reads the service manager, cache manager, Gson and Application once and passes them to the model
 * constructor in that order.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoModel_Factory implements Factory<OrderInfoModel> {
  /**
   * Kept as a Provider so every get() fetches a value again.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderInfoModel_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderInfoModel get() {
    // Each call constructs a separate model, and nothing is cached here. Because the four
    // parameter types differ, a swapped argument would not compile.
    return new OrderInfoModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Same as the constructor, with the result typed as the Factory interface.
   */
  public static Factory<OrderInfoModel> create(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderInfoModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
