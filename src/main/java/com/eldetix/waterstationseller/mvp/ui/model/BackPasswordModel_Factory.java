package com.eldetix.waterstationseller.mvp.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BackPasswordModel. get() returns a fresh model every time, and scoping to one
 * per activity happens outside this class.
 */
public final class BackPasswordModel_Factory implements Factory<BackPasswordModel> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BackPasswordModel_Factory(
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BackPasswordModel get() {
    // Each provider is queried at get() time. The argument order matches the @Inject constructor:
    // service manager, cache manager, Gson, Application.
    return new BackPasswordModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<BackPasswordModel> create(
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BackPasswordModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
