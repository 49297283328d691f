/*
 * Produces the income Model binding: get() obtains an IncomeModel from modelProvider, passes it
 * through IncomeModule.provideIncomeModel and fails on a null result. The static create() builds
 * this factory from a module and a provider, and proxyProvideIncomeModel invokes the module method
 * directly with a ready model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.IncomeContract;
import com.eldetix.waterstationseller.mine.ui.model.IncomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomeModule_ProvideIncomeModelFactory implements Factory<IncomeContract.Model> {
  private final IncomeModule module;

  private final Provider<IncomeModel> modelProvider;

  public IncomeModule_ProvideIncomeModelFactory(IncomeModule module,
      Provider<IncomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IncomeContract.Model get() {
    // Because provideIncomeModel returns its argument unchanged, a null here can only come from
    // the provider.
    return Preconditions.checkNotNull(
        module.provideIncomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IncomeContract.Model> create(IncomeModule module,
      Provider<IncomeModel> modelProvider) {
    return new IncomeModule_ProvideIncomeModelFactory(module, modelProvider);
  }

  public static IncomeContract.Model proxyProvideIncomeModel(IncomeModule instance,
      IncomeModel model) {
    return instance.provideIncomeModel(model);
  }
}
