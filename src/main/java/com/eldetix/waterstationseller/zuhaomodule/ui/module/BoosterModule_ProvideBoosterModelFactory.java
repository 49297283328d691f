/*
 * Resolves BoosterContract.Model for Dagger. It fetches a BoosterModel from modelProvider and
 * passes it through BoosterModule.provideBoosterModel, which returns that same object typed as the
 * contract.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.module;

import com.eldetix.waterstationseller.zuhaomodule.ui.contract.BoosterContract;
import com.eldetix.waterstationseller.zuhaomodule.ui.model.BoosterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoosterModule_ProvideBoosterModelFactory implements Factory<BoosterContract.Model> {
  private final BoosterModule module;

  private final Provider<BoosterModel> modelProvider;

  public BoosterModule_ProvideBoosterModelFactory(
      BoosterModule module, Provider<BoosterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BoosterContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideBoosterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BoosterContract.Model> create(
      BoosterModule module, Provider<BoosterModel> modelProvider) {
    return new BoosterModule_ProvideBoosterModelFactory(module, modelProvider);
  }

  /**
   * Calls the module method directly with an already built model, skipping both the provider and
   * the null check in get().
   */
  public static BoosterContract.Model proxyProvideBoosterModel(
      BoosterModule instance, BoosterModel model) {
    return instance.provideBoosterModel(model);
  }
}
