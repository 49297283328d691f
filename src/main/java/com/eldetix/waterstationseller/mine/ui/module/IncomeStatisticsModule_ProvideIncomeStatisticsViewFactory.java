/*
 * Delivers the income-statistics View binding: each get() reads the View stored in the held
 * IncomeStatisticsModule and throws a NullPointerException carrying the fixed message when that
 * View is null. create() wraps a module in a new factory, and the static proxy returns the
 * module's View with no null check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.IncomeStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncomeStatisticsModule_ProvideIncomeStatisticsViewFactory implements Factory<IncomeStatisticsContract.View> {
  private final IncomeStatisticsModule module;

  public IncomeStatisticsModule_ProvideIncomeStatisticsViewFactory(IncomeStatisticsModule module) {
    this.module = module;
  }

  @Override
  public IncomeStatisticsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideIncomeStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IncomeStatisticsContract.View> create(IncomeStatisticsModule module) {
    return new IncomeStatisticsModule_ProvideIncomeStatisticsViewFactory(module);
  }

  public static IncomeStatisticsContract.View proxyProvideIncomeStatisticsView(
      IncomeStatisticsModule instance) {
    return instance.provideIncomeStatisticsView();
  }
}
