/*
 * Dagger factory for SalerOrderContract.View, delegating to the SalerOrderModule passed to its
 * constructor or to create().
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.SalerOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** 
 * @Describe 月销售Moudule
 */
public final class SalerOrderModule_ProvideSalerOrderViewFactory implements Factory<SalerOrderContract.View> {
  private final SalerOrderModule module;

  public SalerOrderModule_ProvideSalerOrderViewFactory(SalerOrderModule module) {
    this.module = module;
  }

  @Override
  public SalerOrderContract.View get() {
    // provideSalerOrderView returns the constructor's view unchanged, so a module built with null
    // makes this check throw a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSalerOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SalerOrderContract.View> create(SalerOrderModule module) {
    return new SalerOrderModule_ProvideSalerOrderViewFactory(module);
  }

  /** Proxies {@link SalerOrderModule#provideSalerOrderView()}. */
  public static SalerOrderContract.View proxyProvideSalerOrderView(SalerOrderModule instance) {
    // Skips the null check done in get().
    return instance.provideSalerOrderView();
  }
}
