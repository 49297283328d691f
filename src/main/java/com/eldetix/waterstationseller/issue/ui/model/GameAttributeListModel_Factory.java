/*
 * Dagger factory that builds GameAttributeListModel instances from four providers, one per
 * constructor parameter. The providers are only stored when the factory is built. Each get call
 * asks every provider once and returns a new model rather than a shared one.
 */
package com.eldetix.waterstationseller.issue.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameAttributeListModel_Factory implements Factory<GameAttributeListModel> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GameAttributeListModel_Factory(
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
  public GameAttributeListModel get() {  
    // Arguments follow the model constructor order: ServiceManager, CacheManager, Gson, then
    // Application.
    return new GameAttributeListModel(
        serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<GameAttributeListModel> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static entry point that does the same as the constructor but returns the result typed as the
    // Factory interface.
    return new GameAttributeListModel_Factory(
        serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
