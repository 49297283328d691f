/*
 * Dagger factory for CommonCache: get() asks the RxCache provider for an instance, hands it to
 * CacheModule.provideCommonService and returns what that method builds. This class keeps no
 * instance itself, so each get() call runs the module method again.
 */
package com.eldetix.waterstationseller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rx_cache2.internal.RxCache;

import javax.inject.Provider;

public final class CacheModule_ProvideCommonServiceFactory implements Factory<CommonCache> {
  private final CacheModule module;

  private final Provider<RxCache> rxCacheProvider;

  public CacheModule_ProvideCommonServiceFactory(CacheModule module,
      Provider<RxCache> rxCacheProvider) {
    this.module = module;
    this.rxCacheProvider = rxCacheProvider;
  }

  @Override
  public CommonCache get() {
    // A null from the module method throws a NullPointerException with this message instead of
    // reaching whatever needs the cache.
    return Preconditions.checkNotNull(
        module.provideCommonService(rxCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonCache> create(CacheModule module,
      Provider<RxCache> rxCacheProvider) {
    return new CacheModule_ProvideCommonServiceFactory(module, rxCacheProvider);
  }

  /** Proxies {@link CacheModule#provideCommonService(RxCache)}. */
  public static CommonCache proxyProvideCommonService(CacheModule instance, RxCache rxCache) {
    return instance.provideCommonService(rxCache);
  }
}
