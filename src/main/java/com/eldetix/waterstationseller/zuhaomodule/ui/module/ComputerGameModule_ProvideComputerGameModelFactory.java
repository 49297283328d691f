/*
 * Resolves ComputerGameContract.Model for Dagger. Each get() fetches a ComputerGameModel from
 * modelProvider and passes it through ComputerGameModule.provideComputerGameModel, which returns
 * the same object as the contract type.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.module;

import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ComputerGameContract;
import com.eldetix.waterstationseller.zuhaomodule.ui.model.ComputerGameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComputerGameModule_ProvideComputerGameModelFactory implements Factory<ComputerGameContract.Model> {
  private final ComputerGameModule module;

  private final Provider<ComputerGameModel> modelProvider;

  public ComputerGameModule_ProvideComputerGameModelFactory(
      ComputerGameModule module, Provider<ComputerGameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ComputerGameContract.Model get() {
    // The result must be non-null because the provides method is not @Nullable. A null here raises
    // a NullPointerException carrying this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideComputerGameModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComputerGameContract.Model> create(
      ComputerGameModule module, Provider<ComputerGameModel> modelProvider) {
    return new ComputerGameModule_ProvideComputerGameModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller that already holds a module and a model apply the binding directly, without a
   * provider and without the null check.
   */
  public static ComputerGameContract.Model proxyProvideComputerGameModel(
      ComputerGameModule instance, ComputerGameModel model) {
    return instance.provideComputerGameModel(model);
  }
}
