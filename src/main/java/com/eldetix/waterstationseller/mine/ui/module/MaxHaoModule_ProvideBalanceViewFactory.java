/*
 * Supplies the MaxHao View binding: get() returns, via provideBalanceView, the View given to the
 * held MaxHaoModule's constructor and throws with the fixed message if it is null. create() builds
 * the factory, and the static proxy reads the View without checking.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.MaxHaoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaxHaoModule_ProvideBalanceViewFactory implements Factory<MaxHaoContract.View> {
  private final MaxHaoModule module;

  public MaxHaoModule_ProvideBalanceViewFactory(MaxHaoModule module) {
    this.module = module;
  }

  @Override
  public MaxHaoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBalanceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaxHaoContract.View> create(MaxHaoModule module) {
    return new MaxHaoModule_ProvideBalanceViewFactory(module);
  }

  public static MaxHaoContract.View proxyProvideBalanceView(MaxHaoModule instance) {
    return instance.provideBalanceView();
  }
}
