/*
 * Dagger factory for the @Named RxCache folder. get() first draws the base cache folder from
 * cacheDirProvider, then calls provideRxCacheDirectory, which appends "RxCache" and makes the
 * folder if it is missing.
 */
package com.jess.arms.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ClientModule_ProvideRxCacheDirectoryFactory implements Factory<File> {
  private final ClientModule module;

  private final Provider<File> cacheDirProvider;

  public ClientModule_ProvideRxCacheDirectoryFactory(
      ClientModule module, Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public File get() {
    // Each call repeats the existence check and the folder creation. The proxy does the same
    // without the null check.
    return Preconditions.checkNotNull(
        module.provideRxCacheDirectory(cacheDirProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(ClientModule module, Provider<File> cacheDirProvider) {
    return new ClientModule_ProvideRxCacheDirectoryFactory(module, cacheDirProvider);
  }

  /** Proxies {@link ClientModule#provideRxCacheDirectory(File)}. */
  public static File proxyProvideRxCacheDirectory(ClientModule instance, File cacheDir) {
    return instance.provideRxCacheDirectory(cacheDir);
  }
}
