/*
 * Adapts BackPasswordModule's view binding to a Dagger Factory whose get returns the view stored
 * in the module. create supplies the component with an instance. The static proxy returns that
 * view without any null check.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.BackPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackPasswordModule_ProvideBackPasswordViewFactory implements Factory<BackPasswordContract.View> {
  private final BackPasswordModule module;

  public BackPasswordModule_ProvideBackPasswordViewFactory(BackPasswordModule module) {
    this.module = module;
  }

  @Override
  public BackPasswordContract.View get() {
    // Only module state is read here, so no provider is needed. A null stored view fails with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBackPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackPasswordContract.View> create(BackPasswordModule module) {
    return new BackPasswordModule_ProvideBackPasswordViewFactory(module);
  }

  /** Proxies {@link BackPasswordModule#provideBackPasswordView()}. */
  public static BackPasswordContract.View proxyProvideBackPasswordView(BackPasswordModule instance) {
    return instance.provideBackPasswordView();
  }
}
