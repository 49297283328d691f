/*
 * Builds FreezeMoneyListModel objects by resolving ServiceManager, CacheManager, Gson and
 * Application from providers every time a model is needed.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreezeMoneyListModel_Factory implements Factory<FreezeMoneyListModel> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only records the four providers, so building the factory has no side effects on the
   * dependencies.
   */
  public FreezeMoneyListModel_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call yields a new FreezeMoneyListModel. The arguments are passed in the constructor's
   * order: ServiceManager, CacheManager, Gson, Application.
   */
  @Override
  public FreezeMoneyListModel get() {
    return new FreezeMoneyListModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that simply forwards the four providers to the constructor.
   */
  public static Factory<FreezeMoneyListModel> create(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FreezeMoneyListModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
