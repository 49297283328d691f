/*
 * Supplies PersonalAccountAuditModel instances for dependency injection. Four providers are
 * stored, and each get() takes one value from each and passes them to the model's constructor.
 */
package com.eldetix.waterstationseller.mine.ui.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalAccountAuditModel_Factory implements Factory<PersonalAccountAuditModel> {
  /**
   * Stored as a Provider so that each get() requests its value again.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PersonalAccountAuditModel_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonalAccountAuditModel get() {
    // No caching here, so every call yields a new model. The four parameter types are all
    // different, so passing them in the wrong order would not compile.
    return new PersonalAccountAuditModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor, returned as the Factory interface.
   */
  public static Factory<PersonalAccountAuditModel> create(
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PersonalAccountAuditModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
