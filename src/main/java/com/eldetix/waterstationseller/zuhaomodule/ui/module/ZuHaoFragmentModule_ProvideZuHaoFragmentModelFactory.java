/*
 * Resolves ZuHaoFragmentContract.Model for Dagger. Each get() obtains a ZuHaoFragmentModel from
 * modelProvider and routes it through ZuHaoFragmentModule.provideZuHaoFragmentModel, which returns
 * the same object typed as the contract Model.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.module;

import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ZuHaoFragmentContract;
import com.eldetix.waterstationseller.zuhaomodule.ui.model.ZuHaoFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZuHaoFragmentModule_ProvideZuHaoFragmentModelFactory implements Factory<ZuHaoFragmentContract.Model> {
  private final ZuHaoFragmentModule module;

  private final Provider<ZuHaoFragmentModel> modelProvider;

  public ZuHaoFragmentModule_ProvideZuHaoFragmentModelFactory(
      ZuHaoFragmentModule module, Provider<ZuHaoFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZuHaoFragmentContract.Model get() {
    // A null from the provides method is rejected with a NullPointerException carrying this
    // message, because the method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideZuHaoFragmentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZuHaoFragmentContract.Model> create(
      ZuHaoFragmentModule module, Provider<ZuHaoFragmentModel> modelProvider) {
    return new ZuHaoFragmentModule_ProvideZuHaoFragmentModelFactory(module, modelProvider);
  }

  /**
   * Applies the module's binding directly to an existing model, with neither the provider lookup
   * nor the null check that get() performs.
   */
  public static ZuHaoFragmentContract.Model proxyProvideZuHaoFragmentModel(
      ZuHaoFragmentModule instance, ZuHaoFragmentModel model) {
    return instance.provideZuHaoFragmentModel(model);
  }
}
