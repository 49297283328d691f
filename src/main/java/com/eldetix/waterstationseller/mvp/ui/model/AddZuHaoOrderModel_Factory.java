/*
 * Creates AddZuHaoOrderModel instances for Dagger. It stores one Provider for each constructor
 * dependency. On each get(), it asks every provider for a value and passes the four values into
 * the model's constructor in order, and the static create method wraps the same four providers.
 */
package com.eldetix.waterstationseller.mvp.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddZuHaoOrderModel_Factory implements Factory<AddZuHaoOrderModel> {
  /**
   * Providers are kept instead of values so each get() pulls fresh results; whether those results
   * are shared depends on each provider's own binding.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddZuHaoOrderModel_Factory(
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new model on every call. Any reuse across calls must come from the scoping around
   * this factory.
   */
  @Override
  public AddZuHaoOrderModel get() {
    return new AddZuHaoOrderModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Does the same as the constructor, with arguments in the model's order: service manager, cache
   * manager, Gson, Application.
   */
  public static Factory<AddZuHaoOrderModel> create(
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AddZuHaoOrderModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
