/*
 * Dagger factory that returns the view stored in RechargeModule; get() delegates to
 * provideRechargeView and rejects null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.RechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** 
 * @Describe 充值记录
 */
public final class RechargeModule_ProvideRechargeViewFactory implements Factory<RechargeContract.View> {
  private final RechargeModule module;

  public RechargeModule_ProvideRechargeViewFactory(RechargeModule module) {
    this.module = module;
  }

  @Override
  public RechargeContract.View get() {
    // The module returns the view passed to its constructor, so building RechargeModule with a
    // null view makes this call throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideRechargeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeContract.View> create(RechargeModule module) {
    return new RechargeModule_ProvideRechargeViewFactory(module);
  }

  /** Proxies {@link RechargeModule#provideRechargeView()}. */
  public static RechargeContract.View proxyProvideRechargeView(RechargeModule instance) {
    // Same delegation, without the null check.
    return instance.provideRechargeView();
  }
}
