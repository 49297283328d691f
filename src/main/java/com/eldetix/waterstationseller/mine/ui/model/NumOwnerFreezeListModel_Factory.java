/*
 * Creates NumOwnerFreezeListModel instances for dependency injection from four stored providers.
 * Each get() reads the service manager, cache manager, Gson and Application providers once and
 * passes the values to the model constructor.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NumOwnerFreezeListModel_Factory implements Factory<NumOwnerFreezeListModel> {
  /**
   * Stored as a Provider so that every get() obtains its value again.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NumOwnerFreezeListModel_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NumOwnerFreezeListModel get() {
    // Arguments evaluate left to right, so the providers are called in declaration order. Nothing
    // is cached, so each call yields a separate model.
    return new NumOwnerFreezeListModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Same as the constructor, with the result typed as Factory.
   */
  public static Factory<NumOwnerFreezeListModel> create(
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NumOwnerFreezeListModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
