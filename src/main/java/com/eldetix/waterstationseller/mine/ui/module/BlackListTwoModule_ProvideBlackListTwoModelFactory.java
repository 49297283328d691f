/*
 * Supplies BlackListTwoContract.Model: each get() takes a BlackListTwoModel from the provider,
 * forwards it to BlackListTwoModule.provideBlackListTwoModel and null-checks what comes back.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.BlackListTwoContract;
import com.eldetix.waterstationseller.mine.ui.model.BlackListTwoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlackListTwoModule_ProvideBlackListTwoModelFactory implements Factory<BlackListTwoContract.Model> {
  private final BlackListTwoModule module;

  /**
   * Consulted once per get() call, never during construction.
   */
  private final Provider<BlackListTwoModel> modelProvider;

  public BlackListTwoModule_ProvideBlackListTwoModelFactory(
      BlackListTwoModule module, Provider<BlackListTwoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BlackListTwoContract.Model get() {
    // Null from the module method becomes a NullPointerException carrying the message below,
    // keeping the binding non-nullable.
    return Preconditions.checkNotNull(
        module.provideBlackListTwoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlackListTwoContract.Model> create(
      BlackListTwoModule module, Provider<BlackListTwoModel> modelProvider) {
    return new BlackListTwoModule_ProvideBlackListTwoModelFactory(module, modelProvider);
  }

  /** Proxies {@link BlackListTwoModule#provideBlackListTwoModel(BlackListTwoModel)}. */
  public static BlackListTwoContract.Model proxyProvideBlackListTwoModel(
      BlackListTwoModule instance, BlackListTwoModel model) {
    // Bypasses the provider and the null check; the caller supplies the model and gets it back
    // typed as the contract.
    return instance.provideBlackListTwoModel(model);
  }
}
