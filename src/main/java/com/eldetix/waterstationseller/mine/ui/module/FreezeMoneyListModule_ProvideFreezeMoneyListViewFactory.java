/*
 * Supplies the FreezeMoneyListContract.View returned by FreezeMoneyListModule, checked for null on
 * every get().
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.FreezeMoneyListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FreezeMoneyListContract.View from the module. No provider is held because the provide method
 * takes no arguments.
 */
public final class FreezeMoneyListModule_ProvideFreezeMoneyListViewFactory implements Factory<FreezeMoneyListContract.View> {
  private final FreezeMoneyListModule module;

  public FreezeMoneyListModule_ProvideFreezeMoneyListViewFactory(FreezeMoneyListModule module) {
    this.module = module;
  }

  /**
   * The module is asked anew on each call. A null return throws a NullPointerException with the
   * message below rather than reaching the caller.
   */
  @Override
  public FreezeMoneyListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideFreezeMoneyListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, typed as Factory.
   */
  public static Factory<FreezeMoneyListContract.View> create(FreezeMoneyListModule module) {
    return new FreezeMoneyListModule_ProvideFreezeMoneyListViewFactory(module);
  }

  /** Proxies {@link FreezeMoneyListModule#provideFreezeMoneyListView()}. */
  public static FreezeMoneyListContract.View proxyProvideFreezeMoneyListView(FreezeMoneyListModule instance) {
    // No null check runs on this path, so the module's return value is passed straight through.
    return instance.provideFreezeMoneyListView();
  }
}
