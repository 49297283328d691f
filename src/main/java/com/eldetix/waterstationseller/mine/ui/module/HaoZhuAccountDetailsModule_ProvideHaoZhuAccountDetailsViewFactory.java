/*
 * Returns the HaoZhuAccountDetailsContract.View held by HaoZhuAccountDetailsModule, through a null
 * check in get().
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.HaoZhuAccountDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HaoZhuAccountDetailsContract.View from the module. No provider is held because the provide method
 * takes no arguments.
 */
public final class HaoZhuAccountDetailsModule_ProvideHaoZhuAccountDetailsViewFactory implements Factory<HaoZhuAccountDetailsContract.View> {
  private final HaoZhuAccountDetailsModule module;

  /**
   * Only stores the module; the view is not requested until get().
   */
  public HaoZhuAccountDetailsModule_ProvideHaoZhuAccountDetailsViewFactory(HaoZhuAccountDetailsModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again, and a null result makes checkNotNull throw a
   * NullPointerException with the message below.
   */
  @Override
  public HaoZhuAccountDetailsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHaoZhuAccountDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returning the Factory interface.
   */
  public static Factory<HaoZhuAccountDetailsContract.View> create(HaoZhuAccountDetailsModule module) {
    return new HaoZhuAccountDetailsModule_ProvideHaoZhuAccountDetailsViewFactory(module);
  }

  /** Proxies {@link HaoZhuAccountDetailsModule#provideHaoZhuAccountDetailsView()}. */
  public static HaoZhuAccountDetailsContract.View proxyProvideHaoZhuAccountDetailsView(HaoZhuAccountDetailsModule instance) {
    // Returns the module's value without the null check, so null passes through.
    return instance.provideHaoZhuAccountDetailsView();
  }
}
