/*
 * Supplies EditIssueTwoModel objects by keeping one provider for each of the model's four
 * constructor arguments and resolving all of them each time a model is requested.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditIssueTwoModel_Factory implements Factory<EditIssueTwoModel> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers. Nothing is resolved here, so creating the factory never touches the
   * dependencies themselves.
   */
  public EditIssueTwoModel_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new model on every call and asks each provider for its current value. The order
   * ServiceManager, CacheManager, Gson, Application must match the model constructor's parameter
   * order.
   */
  @Override
  public EditIssueTwoModel get() {
    return new EditIssueTwoModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut that wraps the four providers in a new factory, the same as calling the
   * constructor.
   */
  public static Factory<EditIssueTwoModel> create(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EditIssueTwoModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
