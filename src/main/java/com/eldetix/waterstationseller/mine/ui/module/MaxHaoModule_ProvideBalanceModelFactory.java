/*
 * Supplies the MaxHao Model binding: get() fetches a MaxHaoModel from modelProvider, passes it
 * through MaxHaoModule.provideBalanceModel and fails on a null result. create() constructs the
 * factory from a module and a provider, and proxyProvideBalanceModel calls the module method
 * directly for callers already holding a model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.MaxHaoContract;
import com.eldetix.waterstationseller.mine.ui.model.MaxHaoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaxHaoModule_ProvideBalanceModelFactory implements Factory<MaxHaoContract.Model> {
  private final MaxHaoModule module;

  private final Provider<MaxHaoModel> modelProvider;

  public MaxHaoModule_ProvideBalanceModelFactory(MaxHaoModule module,
      Provider<MaxHaoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MaxHaoContract.Model get() {
    // provideBalanceModel returns its argument unchanged, so only a null from modelProvider trips
    // this check.
    return Preconditions.checkNotNull(
        module.provideBalanceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaxHaoContract.Model> create(MaxHaoModule module,
      Provider<MaxHaoModel> modelProvider) {
    return new MaxHaoModule_ProvideBalanceModelFactory(module, modelProvider);
  }

  public static MaxHaoContract.Model proxyProvideBalanceModel(MaxHaoModule instance,
      MaxHaoModel model) {
    return instance.provideBalanceModel(model);
  }
}
