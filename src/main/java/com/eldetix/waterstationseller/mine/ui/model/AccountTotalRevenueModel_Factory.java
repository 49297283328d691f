/*
 * Dagger Factory for AccountTotalRevenueModel. It stores one Provider per constructor parameter
 * (ServiceManager, CacheManager, Gson, Application) and resolves them only when get() is called.
 * Construction never touches the providers, so problems in them surface on the first get().
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountTotalRevenueModel_Factory implements Factory<AccountTotalRevenueModel> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountTotalRevenueModel_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountTotalRevenueModel get() {
    // Every call produces a separate AccountTotalRevenueModel. The four providers are read in the
    // order the model's constructor expects them.
    return new AccountTotalRevenueModel(
        serviceManagerProvider.get(),
        cacheManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but typed as Factory so callers depend only on the
   * interface.
   */
  public static Factory<AccountTotalRevenueModel> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountTotalRevenueModel_Factory(
        serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
