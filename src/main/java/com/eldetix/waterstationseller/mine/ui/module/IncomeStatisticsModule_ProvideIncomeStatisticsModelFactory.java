/*
 * Delivers the income-statistics Model binding: get() draws an IncomeStatisticsModel from
 * modelProvider, routes it through the module's provideIncomeStatisticsModel and checks that the
 * result is non-null. The module is held only to call that method; create() constructs the
 * factory, and the static proxy calls the module method for a caller that already has a model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.IncomeStatisticsContract;
import com.eldetix.waterstationseller.mine.ui.model.IncomeStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomeStatisticsModule_ProvideIncomeStatisticsModelFactory implements Factory<IncomeStatisticsContract.Model> {
  private final IncomeStatisticsModule module;

  private final Provider<IncomeStatisticsModel> modelProvider;

  public IncomeStatisticsModule_ProvideIncomeStatisticsModelFactory(IncomeStatisticsModule module,
      Provider<IncomeStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IncomeStatisticsContract.Model get() {
    // The module method returns its argument as-is, so this check passes exactly when the provider
    // yields a non-null model.
    return Preconditions.checkNotNull(
        module.provideIncomeStatisticsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IncomeStatisticsContract.Model> create(IncomeStatisticsModule module,
      Provider<IncomeStatisticsModel> modelProvider) {
    return new IncomeStatisticsModule_ProvideIncomeStatisticsModelFactory(module, modelProvider);
  }

  public static IncomeStatisticsContract.Model proxyProvideIncomeStatisticsModel(
      IncomeStatisticsModule instance, IncomeStatisticsModel model) {
    return instance.provideIncomeStatisticsModel(model);
  }
}
