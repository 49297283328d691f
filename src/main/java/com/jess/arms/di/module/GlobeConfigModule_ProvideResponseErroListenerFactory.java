/*
 * Dagger factory that hands out the ResponseErroListener of a GlobeConfigModule. get() asks the
 * module on every call and rejects a null result, while the static proxy calls the module method
 * directly.
 */
package com.jess.arms.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

public final class GlobeConfigModule_ProvideResponseErroListenerFactory
    implements Factory<ResponseErroListener> {
  private final GlobeConfigModule module;

  public GlobeConfigModule_ProvideResponseErroListenerFactory(GlobeConfigModule module) {
    this.module = module;
  }

  @Override
  public ResponseErroListener get() {
    // A null from the module fails here with this message instead of entering the object graph.
    return Preconditions.checkNotNull(
        module.provideResponseErroListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseErroListener> create(GlobeConfigModule module) {
    return new GlobeConfigModule_ProvideResponseErroListenerFactory(module);
  }

  /** Proxies {@link GlobeConfigModule#provideResponseErroListener()}. */
  public static ResponseErroListener proxyProvideResponseErroListener(GlobeConfigModule instance) {
    return instance.provideResponseErroListener();
  }
}
