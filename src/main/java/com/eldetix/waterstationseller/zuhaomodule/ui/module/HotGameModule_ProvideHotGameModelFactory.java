/*
 * Resolves HotGameContract.Model for Dagger. It takes a HotGameModel from modelProvider and passes
 * it through HotGameModule.provideHotGameModel, which returns that object typed as the contract.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.module;

import com.eldetix.waterstationseller.zuhaomodule.ui.contract.HotGameContract;
import com.eldetix.waterstationseller.zuhaomodule.ui.model.HotGameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotGameModule_ProvideHotGameModelFactory implements Factory<HotGameContract.Model> {
  private final HotGameModule module;

  private final Provider<HotGameModel> modelProvider;

  public HotGameModule_ProvideHotGameModelFactory(
      HotGameModule module, Provider<HotGameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HotGameContract.Model get() {
    // Because provideHotGameModel is not @Nullable, a null result raises a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideHotGameModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotGameContract.Model> create(
      HotGameModule module, Provider<HotGameModel> modelProvider) {
    return new HotGameModule_ProvideHotGameModelFactory(module, modelProvider);
  }

  /**
   * Applies the binding directly to a given module and model, with no provider involved and no
   * null check.
   */
  public static HotGameContract.Model proxyProvideHotGameModel(
      HotGameModule instance, HotGameModel model) {
    return instance.provideHotGameModel(model);
  }
}
