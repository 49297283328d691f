/*
 * Delivers the Buyernums View by delegating get() to BuyernumsModule.provideBuyernumsView and
 * null-checking it.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.BuyernumsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyernumsModule_ProvideBuyernumsViewFactory implements Factory<BuyernumsContract.View> {
  /**
   * Source of the View; it holds the instance passed to its own constructor.
   */
  private final BuyernumsModule module;

  public BuyernumsModule_ProvideBuyernumsViewFactory(BuyernumsModule module) {
    this.module = module;
  }

  @Override
  public BuyernumsContract.View get() {
    // Throws a NullPointerException if the module was built with a null View.
    return Preconditions.checkNotNull(module.provideBuyernumsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyernumsContract.View> create(BuyernumsModule module) {
    return new BuyernumsModule_ProvideBuyernumsViewFactory(module);
  }

  /** Proxies {@link BuyernumsModule#provideBuyernumsView()}. */
  public static BuyernumsContract.View proxyProvideBuyernumsView(BuyernumsModule instance) {
    // Returns the View without the null check used by get().
    return instance.provideBuyernumsView();
  }
}
