/*
 * Hands out the HistoryIncomeContract.View from HistoryIncomeModule, null-checked on each get().
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.HistoryIncomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HistoryIncomeContract.View from the module. No provider is held because the provide method
 * takes no arguments.
 */
public final class HistoryIncomeModule_ProvideHistoryIncomeViewFactory implements Factory<HistoryIncomeContract.View> {
  /**
   * The factory's single piece of state; every get() reads from this same module.
   */
  private final HistoryIncomeModule module;

  public HistoryIncomeModule_ProvideHistoryIncomeViewFactory(HistoryIncomeModule module) {
    this.module = module;
  }

  /**
   * Calls the module every time, and a null from provideHistoryIncomeView() throws a
   * NullPointerException with the message below.
   */
  @Override
  public HistoryIncomeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHistoryIncomeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory around the given module, typed as Factory.
   */
  public static Factory<HistoryIncomeContract.View> create(HistoryIncomeModule module) {
    return new HistoryIncomeModule_ProvideHistoryIncomeViewFactory(module);
  }

  /** Proxies {@link HistoryIncomeModule#provideHistoryIncomeView()}. */
  public static HistoryIncomeContract.View proxyProvideHistoryIncomeView(HistoryIncomeModule instance) {
    // Passes the module's result through untouched, null included, since no check runs here.
    return instance.provideHistoryIncomeView();
  }
}
