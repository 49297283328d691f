/*
 * Supplies the NumOwnerFreezeListContract.View binding from the view stored in
 * NumOwnerFreezeListModule, checking for null in get() but not in the static proxy.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.NumOwnerFreezeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NumOwnerFreezeListModule_ProvideNumOwnerFreezeListViewFactory implements Factory<NumOwnerFreezeListContract.View> {
  /**
   * The module passed in fixes which view every get() returns.
   */
  private final NumOwnerFreezeListModule module;

  public NumOwnerFreezeListModule_ProvideNumOwnerFreezeListViewFactory(NumOwnerFreezeListModule module) {
    this.module = module;
  }

  @Override
  public NumOwnerFreezeListContract.View get() {
    // If the module was constructed with a null view, this throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideNumOwnerFreezeListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NumOwnerFreezeListContract.View> create(NumOwnerFreezeListModule module) {
    return new NumOwnerFreezeListModule_ProvideNumOwnerFreezeListViewFactory(module);
  }

  /** Proxies {@link NumOwnerFreezeListModule#provideNumOwnerFreezeListView()}. */
  public static NumOwnerFreezeListContract.View proxyProvideNumOwnerFreezeListView(NumOwnerFreezeListModule instance) {
    return instance.provideNumOwnerFreezeListView();
  }
}
