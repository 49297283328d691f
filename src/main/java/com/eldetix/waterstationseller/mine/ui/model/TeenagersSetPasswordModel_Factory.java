/*
 * Creates TeenagersSetPasswordModel instances on demand. get() asks each of the four stored
 * providers for its value and hands ServiceManager, CacheManager, Gson and Application to the
 * model constructor, in that order.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TeenagersSetPasswordModel. It holds providers, so dependencies are resolved only inside
 * get().
 */
public final class TeenagersSetPasswordModel_Factory implements Factory<TeenagersSetPasswordModel> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The constructor only stores the providers and resolves nothing. A provider that would fail
   * therefore does not fail until get() runs.
   */
  public TeenagersSetPasswordModel_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call returns a new model. If any provider throws, no model is built and the exception
   * reaches the caller.
   */
  @Override
  public TeenagersSetPasswordModel get() {
    return new TeenagersSetPasswordModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Same as calling the constructor, but typed as Factory so callers see only the interface.
   */
  public static Factory<TeenagersSetPasswordModel> create(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TeenagersSetPasswordModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
