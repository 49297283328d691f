/*
 * Serves the black-list home View out of a BlackListHomeModule, null-checked on every get().
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.BlackListHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlackListHomeModule_ProvideBlackListHomeViewFactory implements Factory<BlackListHomeContract.View> {
  /**
   * Module holding the View; its provideBlackListHomeView returns the stored field.
   */
  private final BlackListHomeModule module;

  public BlackListHomeModule_ProvideBlackListHomeViewFactory(BlackListHomeModule module) {
    this.module = module;
  }

  @Override
  public BlackListHomeContract.View get() {
    // Example: a module built with a null View makes this line throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNull(module.provideBlackListHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlackListHomeContract.View> create(BlackListHomeModule module) {
    return new BlackListHomeModule_ProvideBlackListHomeViewFactory(module);
  }

  /** Proxies {@link BlackListHomeModule#provideBlackListHomeView()}. */
  public static BlackListHomeContract.View proxyProvideBlackListHomeView(
      BlackListHomeModule instance) {
    // No null check on this path.
    return instance.provideBlackListHomeView();
  }
}
