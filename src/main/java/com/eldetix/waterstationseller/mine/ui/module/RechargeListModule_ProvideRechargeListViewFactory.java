/*
 * Supplies RechargeListContract.View to Dagger by delegating to the RechargeListModule it was
 * built with; get() asks the module on each call and rejects a null result.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.RechargeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeListModule_ProvideRechargeListViewFactory implements Factory<RechargeListContract.View> {
  private final RechargeListModule module;

  public RechargeListModule_ProvideRechargeListViewFactory(RechargeListModule module) {
    this.module = module;
  }

  @Override
  public RechargeListContract.View get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so the null is never handed to whatever requested the view.
    return Preconditions.checkNotNull(module.provideRechargeListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeListContract.View> create(RechargeListModule module) {
    return new RechargeListModule_ProvideRechargeListViewFactory(module);
  }

  /** Proxies {@link RechargeListModule#provideRechargeListView()}. */
  public static RechargeListContract.View proxyProvideRechargeListView(RechargeListModule instance) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideRechargeListView();
  }
}
