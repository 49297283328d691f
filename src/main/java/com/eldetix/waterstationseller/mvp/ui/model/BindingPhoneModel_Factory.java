/*
 * Creates BindingPhoneModel instances for Dagger. It holds a Provider for each of the four
 * constructor dependencies and pulls a value from each one whenever get() builds a model. The
 * static create method wraps the same providers.
 */
package com.eldetix.waterstationseller.mvp.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindingPhoneModel_Factory implements Factory<BindingPhoneModel> {
  /**
   * Stored as providers, not values, so each get() asks them again; any sharing depends on how
   * each provider is bound.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BindingPhoneModel_Factory(
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on each call, with arguments in constructor order: service manager, cache
   * manager, Gson, Application.
   */
  @Override
  public BindingPhoneModel get() {
    return new BindingPhoneModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut that simply calls the constructor with the four providers.
   */
  public static Factory<BindingPhoneModel> create(
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BindingPhoneModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
