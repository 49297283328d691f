/*
 * Supplies the income-details Model binding: get() pulls an IncomeDetailsModel from the injected
 * provider, hands it to the module's provideIncomeDetailsModel and rejects a null result. create()
 * builds the factory from a module and a provider, while the static proxy calls the same module
 * method directly with a ready model and no null check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.IncomeDetailsContract;
import com.eldetix.waterstationseller.mine.ui.model.IncomeDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomeDetailsModule_ProvideIncomeDetailsModelFactory implements Factory<IncomeDetailsContract.Model> {
  private final IncomeDetailsModule module;

  private final Provider<IncomeDetailsModel> modelProvider;

  public IncomeDetailsModule_ProvideIncomeDetailsModelFactory(IncomeDetailsModule module,
      Provider<IncomeDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IncomeDetailsContract.Model get() {
    // modelProvider.get() runs first, so any failure while building the model surfaces before the
    // module method is reached.
    return Preconditions.checkNotNull(
        module.provideIncomeDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IncomeDetailsContract.Model> create(IncomeDetailsModule module,
      Provider<IncomeDetailsModel> modelProvider) {
    return new IncomeDetailsModule_ProvideIncomeDetailsModelFactory(module, modelProvider);
  }

  public static IncomeDetailsContract.Model proxyProvideIncomeDetailsModel(
      IncomeDetailsModule instance, IncomeDetailsModel model) {
    return instance.provideIncomeDetailsModel(model);
  }
}
