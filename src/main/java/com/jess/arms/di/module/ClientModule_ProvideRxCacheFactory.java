/*
 * Dagger factory for RxCache. get() takes the RxCache folder from cacheDirectoryProvider and
 * passes it to provideRxCache, which wraps it in a new RxCache.
 */
package com.jess.arms.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rx_cache2.internal.RxCache;

import java.io.File;

import javax.inject.Provider;

public final class ClientModule_ProvideRxCacheFactory implements Factory<RxCache> {
  private final ClientModule module;

  private final Provider<File> cacheDirectoryProvider;

  public ClientModule_ProvideRxCacheFactory(
      ClientModule module, Provider<File> cacheDirectoryProvider) {
    this.module = module;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public RxCache get() {
    // The folder is fetched here rather than in the constructor. So when cacheDirectoryProvider is
    // the RxCache-folder factory, the folder is made only once an RxCache is asked for.
    return Preconditions.checkNotNull(
        module.provideRxCache(cacheDirectoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxCache> create(
      ClientModule module, Provider<File> cacheDirectoryProvider) {
    return new ClientModule_ProvideRxCacheFactory(module, cacheDirectoryProvider);
  }

  /** Proxies {@link ClientModule#provideRxCache(File)}. */
  public static RxCache proxyProvideRxCache(ClientModule instance, File cacheDirectory) {
    return instance.provideRxCache(cacheDirectory);
  }
}
