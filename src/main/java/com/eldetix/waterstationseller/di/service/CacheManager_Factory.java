/*
 * Dagger factory that pulls a CommonCache from its provider and passes it to the CacheManager
 * constructor.
 */
package com.eldetix.waterstationseller.di.service;

import com.eldetix.waterstationseller.di.CommonCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheManager_Factory implements Factory<CacheManager> {
  private final Provider<CommonCache> commonCacheProvider;

  public CacheManager_Factory(Provider<CommonCache> commonCacheProvider) {
    this.commonCacheProvider = commonCacheProvider;
  }

  @Override
  public CacheManager get() {
    // Builds a new CacheManager on each call; no instance is kept in this class.
    return new CacheManager(commonCacheProvider.get());
  }

  public static Factory<CacheManager> create(Provider<CommonCache> commonCacheProvider) {
    return new CacheManager_Factory(commonCacheProvider);
  }
}
