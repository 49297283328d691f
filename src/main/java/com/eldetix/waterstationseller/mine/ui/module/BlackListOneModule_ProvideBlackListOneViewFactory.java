/*
 * Hands out the first black-list screen's View by calling
 * BlackListOneModule.provideBlackListOneView on each get() and refusing a null result.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.BlackListOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlackListOneModule_ProvideBlackListOneViewFactory implements Factory<BlackListOneContract.View> {
  /**
   * Supplied through the constructor or create(); the View it returns was fixed when that module
   * was constructed.
   */
  private final BlackListOneModule module;

  public BlackListOneModule_ProvideBlackListOneViewFactory(BlackListOneModule module) {
    this.module = module;
  }

  @Override
  public BlackListOneContract.View get() {
    return Preconditions.checkNotNull(module.provideBlackListOneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlackListOneContract.View> create(BlackListOneModule module) {
    return new BlackListOneModule_ProvideBlackListOneViewFactory(module);
  }

  /** Proxies {@link BlackListOneModule#provideBlackListOneView()}. */
  public static BlackListOneContract.View proxyProvideBlackListOneView(BlackListOneModule instance) {
    // Direct call to the module without the null check applied by get().
    return instance.provideBlackListOneView();
  }
}
