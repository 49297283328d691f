/*
 * Creates GameDetailsModel instances for Dagger. It stores one Provider for each of the four
 * constructor dependencies and asks each provider for a value whenever get() builds a model. The
 * static create method wraps the same providers.
 */
package com.eldetix.waterstationseller.mvp.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameDetailsModel_Factory implements Factory<GameDetailsModel> {
  /**
   * Kept as providers so every get() fetches values again; any sharing depends on how each one is
   * bound.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GameDetailsModel_Factory(
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new model is built on every call, with the values passed in constructor order.
   */
  @Override
  public GameDetailsModel get() {
    return new GameDetailsModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that simply calls the constructor with the four providers.
   */
  public static Factory<GameDetailsModel> create(
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GameDetailsModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
