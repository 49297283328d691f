/*
 * Supplies the balance-list View to Dagger by forwarding each get() call to
 * provideBalanceListView() on the BalanceListModule held since construction.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.BalanceListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceListModule_ProvideBalanceListViewFactory implements Factory<BalanceListContract.View> {
  private final BalanceListModule module;

  public BalanceListModule_ProvideBalanceListViewFactory(BalanceListModule module) {
    this.module = module;
  }

  @Override
  public BalanceListContract.View get() {
    // A null from the module method is rejected here with a NullPointerException carrying this
    // message, so consumers never receive a null View.
    return Preconditions.checkNotNull(module.provideBalanceListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BalanceListContract.View> create(BalanceListModule module) {
    return new BalanceListModule_ProvideBalanceListViewFactory(module);
  }

  /** Proxies {@link BalanceListModule#provideBalanceListView()}. */
  public static BalanceListContract.View proxyProvideBalanceListView(BalanceListModule instance) {
    return instance.provideBalanceListView();
  }
}
