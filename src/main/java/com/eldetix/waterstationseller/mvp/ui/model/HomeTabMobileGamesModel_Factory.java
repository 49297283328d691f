/*
 * Builds HomeTabMobileGamesModel instances from four Providers that are stored at construction.
 * Each get() call reads every provider once and passes the values to the constructor in the order
 * ServiceManager, CacheManager, Gson, Application. The static create method is a shorthand for the
 * constructor.
 */
package com.eldetix.waterstationseller.mvp.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTabMobileGamesModel_Factory implements Factory<HomeTabMobileGamesModel> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeTabMobileGamesModel_Factory(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call returns a new model because no instance is cached here. An exception from any
   * provider stops construction.
   */
  @Override
  public HomeTabMobileGamesModel get() {
    return new HomeTabMobileGamesModel(
        serviceManagerProvider.get(),
        cacheManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  /**
   * Stores the providers unchecked, so a null provider fails only later, inside get().
   */
  public static Factory<HomeTabMobileGamesModel> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeTabMobileGamesModel_Factory(
        serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
