/*
 * Builds ServiceManager instances from four providers, one per constructor argument. create and
 * the constructor only store the providers. On each get() call, every provider is asked once for
 * its value, and the values are passed in the constructor's order. The factory keeps no instance
 * of its own, so every get() returns a new ServiceManager.
 */
package com.eldetix.waterstationseller.mvp.service;

import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.api.RrsNoEncryptApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceManager_Factory implements Factory<ServiceManager> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<RrsEncryptApi> rrsEncryptApiProvider;

  private final Provider<RrsNoEncryptApi> rrsNoEncryptApiProvider;

  public ServiceManager_Factory(
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<RrsEncryptApi> rrsEncryptApiProvider,
      Provider<RrsNoEncryptApi> rrsNoEncryptApiProvider) {
    this.commonServiceProvider = commonServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.rrsEncryptApiProvider = rrsEncryptApiProvider;
    this.rrsNoEncryptApiProvider = rrsNoEncryptApiProvider;
  }

  @Override
  public ServiceManager get() {
    // The argument order must stay in step with ServiceManager's constructor: common service, user
    // service, encrypted API, then unencrypted API.
    return new ServiceManager(
        commonServiceProvider.get(),
        userServiceProvider.get(),
        rrsEncryptApiProvider.get(),
        rrsNoEncryptApiProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; it stores the providers without
   * calling any of them.
   */
  public static Factory<ServiceManager> create(
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<RrsEncryptApi> rrsEncryptApiProvider,
      Provider<RrsNoEncryptApi> rrsNoEncryptApiProvider) {
    return new ServiceManager_Factory(
        commonServiceProvider,
        userServiceProvider,
        rrsEncryptApiProvider,
        rrsNoEncryptApiProvider);
  }
}
