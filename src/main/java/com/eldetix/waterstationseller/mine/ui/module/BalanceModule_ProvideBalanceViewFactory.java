/*
 * Returns the View stored in a BalanceModule each time get() is called, failing fast if that View
 * is null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.BalanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceModule_ProvideBalanceViewFactory implements Factory<BalanceContract.View> {
  /**
   * Module whose constructor received the View; the same instance is returned on every call.
   */
  private final BalanceModule module;

  public BalanceModule_ProvideBalanceViewFactory(BalanceModule module) {
    this.module = module;
  }

  @Override
  public BalanceContract.View get() {
    // Because the module keeps whatever View it was built with, a null there surfaces here as a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideBalanceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BalanceContract.View> create(BalanceModule module) {
    return new BalanceModule_ProvideBalanceViewFactory(module);
  }

  /** Proxies {@link BalanceModule#provideBalanceView()}. */
  public static BalanceContract.View proxyProvideBalanceView(BalanceModule instance) {
    return instance.provideBalanceView();
  }
}
