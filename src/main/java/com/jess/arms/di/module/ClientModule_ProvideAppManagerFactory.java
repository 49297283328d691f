/*
 * Dagger factory that returns the AppManager the ClientModule was constructed with, so every get()
 * yields that same object. If the module was built with null, get() throws NullPointerException,
 * while proxyProvideAppManager returns the null.
 */
package com.jess.arms.di.module;

import com.jess.arms.base.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientModule_ProvideAppManagerFactory implements Factory<AppManager> {
  private final ClientModule module;

  public ClientModule_ProvideAppManagerFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public AppManager get() {
    return Preconditions.checkNotNull(
        module.provideAppManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppManager> create(ClientModule module) {
    return new ClientModule_ProvideAppManagerFactory(module);
  }

  /** Proxies {@link ClientModule#provideAppManager()}. */
  public static AppManager proxyProvideAppManager(ClientModule instance) {
    return instance.provideAppManager();
  }
}
