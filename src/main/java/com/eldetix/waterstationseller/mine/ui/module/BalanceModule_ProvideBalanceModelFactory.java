/*
 * Produces the balance Model for Dagger: each get() asks the BalanceModel provider for an
 * instance, passes it through BalanceModule.provideBalanceModel and null-checks the result.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.BalanceContract;
import com.eldetix.waterstationseller.mine.ui.model.BalanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceModule_ProvideBalanceModelFactory implements Factory<BalanceContract.Model> {
  private final BalanceModule module;

  /**
   * Source of the concrete model; its get() runs on every call to this factory's get(), not once
   * at construction.
   */
  private final Provider<BalanceModel> modelProvider;

  public BalanceModule_ProvideBalanceModelFactory(
      BalanceModule module, Provider<BalanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BalanceContract.Model get() {
    // A null return is turned into a NullPointerException with the message below rather than
    // passed on to the consumer.
    return Preconditions.checkNotNull(
        module.provideBalanceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BalanceContract.Model> create(
      BalanceModule module, Provider<BalanceModel> modelProvider) {
    return new BalanceModule_ProvideBalanceModelFactory(module, modelProvider);
  }

  /** Proxies {@link BalanceModule#provideBalanceModel(BalanceModel)}. */
  public static BalanceContract.Model proxyProvideBalanceModel(
      BalanceModule instance, BalanceModel model) {
    return instance.provideBalanceModel(model);
  }
}
