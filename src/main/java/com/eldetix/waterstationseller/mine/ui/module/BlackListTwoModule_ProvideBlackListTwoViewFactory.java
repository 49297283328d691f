/*
 * Returns the second black-list screen's View from a BlackListTwoModule on each get(), throwing if
 * the module holds null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.BlackListTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlackListTwoModule_ProvideBlackListTwoViewFactory implements Factory<BlackListTwoContract.View> {
  /**
   * Set once by the constructor.
   */
  private final BlackListTwoModule module;

  public BlackListTwoModule_ProvideBlackListTwoViewFactory(BlackListTwoModule module) {
    this.module = module;
  }

  @Override
  public BlackListTwoContract.View get() {
    // The module returns its stored field, so every call yields the same View object.
    return Preconditions.checkNotNull(module.provideBlackListTwoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlackListTwoContract.View> create(BlackListTwoModule module) {
    return new BlackListTwoModule_ProvideBlackListTwoViewFactory(module);
  }

  /** Proxies {@link BlackListTwoModule#provideBlackListTwoView()}. */
  public static BlackListTwoContract.View proxyProvideBlackListTwoView(BlackListTwoModule instance) {
    // Static variant with no null check.
    return instance.provideBlackListTwoView();
  }
}
