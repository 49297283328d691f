/*
 * Creates ExamineRefundModel objects from four providers and resolves every dependency freshly
 * each time get is called.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamineRefundModel_Factory implements Factory<ExamineRefundModel> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created until a model is
   * requested.
   */
  public ExamineRefundModel_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new ExamineRefundModel on each call. The provider values are passed in the
   * constructor's order: ServiceManager, CacheManager, Gson, then Application.
   */
  @Override
  public ExamineRefundModel get() {
    return new ExamineRefundModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static helper that does nothing beyond calling the constructor with the same four providers.
   */
  public static Factory<ExamineRefundModel> create(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExamineRefundModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
