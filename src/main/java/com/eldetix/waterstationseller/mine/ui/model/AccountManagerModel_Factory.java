/*
 * Dagger Factory that builds AccountManagerModel from four providers, one per constructor
 * parameter. The public constructor and create() only store the providers. Values are pulled from
 * the providers only when get() runs. A null or broken provider therefore fails at get(), not when
 * the factory is built.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManagerModel_Factory implements Factory<AccountManagerModel> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountManagerModel_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Asks each provider for a value in the constructor's parameter order and builds a new model on
   * every call, with no caching here. Any once-per-activity reuse has to come from whatever holds
   * this factory.
   */
  @Override
  public AccountManagerModel get() {
    return new AccountManagerModel(
        serviceManagerProvider.get(),
        cacheManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface so callers
   * need not name this class.
   */
  public static Factory<AccountManagerModel> create(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountManagerModel_Factory(
        serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
