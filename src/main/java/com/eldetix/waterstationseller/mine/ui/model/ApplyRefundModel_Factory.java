/*
 * Dagger Factory for ApplyRefundModel. It stores four providers matching the model's constructor
 * parameters and pulls values from them only inside get(). Neither the constructor nor create()
 * checks the providers, so an unusable provider fails only when a model is first requested.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyRefundModel_Factory implements Factory<ApplyRefundModel> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ApplyRefundModel_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplyRefundModel get() {
    // Constructs a new ApplyRefundModel on each call, with no caching. Provider values are taken
    // in constructor order: service manager, cache manager, Gson, Application.
    return new ApplyRefundModel(
        serviceManagerProvider.get(),
        cacheManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  /**
   * Works like the constructor but is typed as Factory, so the caller needs only that interface.
   */
  public static Factory<ApplyRefundModel> create(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ApplyRefundModel_Factory(
        serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
