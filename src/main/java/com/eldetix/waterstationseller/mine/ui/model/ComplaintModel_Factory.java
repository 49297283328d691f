/*
 * Builds ComplaintModel objects for the injector from four stored providers, one for each
 * constructor argument. The providers never change after construction, and every get() call reads
 * from them.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplaintModel_Factory implements Factory<ComplaintModel> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ComplaintModel_Factory(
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
  public ComplaintModel get() {
    // Every call pulls a fresh value from each provider and constructs a new model, in constructor
    // order of service manager, cache manager, Gson, Application.
    return new ComplaintModel(
        serviceManagerProvider.get(),
        cacheManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  public static Factory<ComplaintModel> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static helper that returns the same factory the public constructor would build from these
    // providers.
    return new ComplaintModel_Factory(
        serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
