/*
 * Lets Dagger obtain the bind-manager View: get() forwards to
 * BindManagerModule.provideBindManagerView and null-checks the answer.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.BindManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindManagerModule_ProvideBindManagerViewFactory implements Factory<BindManagerContract.View> {
  /**
   * Held for the factory's lifetime; the constructor and create() are the only ways to set it.
   */
  private final BindManagerModule module;

  public BindManagerModule_ProvideBindManagerViewFactory(BindManagerModule module) {
    this.module = module;
  }

  @Override
  public BindManagerContract.View get() {
    return Preconditions.checkNotNull(module.provideBindManagerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindManagerContract.View> create(BindManagerModule module) {
    return new BindManagerModule_ProvideBindManagerViewFactory(module);
  }

  /** Proxies {@link BindManagerModule#provideBindManagerView()}. */
  public static BindManagerContract.View proxyProvideBindManagerView(BindManagerModule instance) {
    // Unlike get(), this static path returns the module's View as is, so a null View is passed
    // through.
    return instance.provideBindManagerView();
  }
}
