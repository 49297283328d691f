/*
 * Supplies the HistoryIncomeContract.Model binding. get() takes a HistoryIncomeModel from
 * modelProvider, passes it to HistoryIncomeModule.provideHistoryIncomeModel, and checks the result
 * for null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.HistoryIncomeContract;
import com.eldetix.waterstationseller.mine.ui.model.HistoryIncomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HistoryIncomeContract.Model by passing the HistoryIncomeModel from modelProvider through the module's
 * provide method.
 */
public final class HistoryIncomeModule_ProvideHistoryIncomeModelFactory implements Factory<HistoryIncomeContract.Model> {
  private final HistoryIncomeModule module;

  /**
   * Read only inside get(), once per call.
   */
  private final Provider<HistoryIncomeModel> modelProvider;

  public HistoryIncomeModule_ProvideHistoryIncomeModelFactory(
      HistoryIncomeModule module, Provider<HistoryIncomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with the message shown.
   * A provider failure propagates before the module is called.
   */
  @Override
  public HistoryIncomeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHistoryIncomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor that stores the same two arguments.
   */
  public static Factory<HistoryIncomeContract.Model> create(
      HistoryIncomeModule module, Provider<HistoryIncomeModel> modelProvider) {
    return new HistoryIncomeModule_ProvideHistoryIncomeModelFactory(module, modelProvider);
  }

  /** Proxies {@link HistoryIncomeModule#provideHistoryIncomeModel(HistoryIncomeModel)}. */
  public static HistoryIncomeContract.Model proxyProvideHistoryIncomeModel(
      HistoryIncomeModule instance, HistoryIncomeModel model) {
    // Uses a caller-supplied model, with no provider lookup and no null check.
    return instance.provideHistoryIncomeModel(model);
  }
}
