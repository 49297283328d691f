/*
 * Obtains BuyernumsContract.Model for Dagger by taking a BuyernumsModel from its provider, passing
 * it to BuyernumsModule.provideBuyernumsModel and returning the result after a null check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.BuyernumsContract;
import com.eldetix.waterstationseller.mine.ui.model.BuyernumsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyernumsModule_ProvideBuyernumsModelFactory implements Factory<BuyernumsContract.Model> {
  private final BuyernumsModule module;

  /**
   * Consulted lazily: the model is fetched inside get(), so constructing the factory creates no
   * model.
   */
  private final Provider<BuyernumsModel> modelProvider;

  public BuyernumsModule_ProvideBuyernumsModelFactory(
      BuyernumsModule module, Provider<BuyernumsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuyernumsContract.Model get() {
    // A null result raises a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideBuyernumsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyernumsContract.Model> create(
      BuyernumsModule module, Provider<BuyernumsModel> modelProvider) {
    // Same as calling the constructor.
    return new BuyernumsModule_ProvideBuyernumsModelFactory(module, modelProvider);
  }

  /** Proxies {@link BuyernumsModule#provideBuyernumsModel(BuyernumsModel)}. */
  public static BuyernumsContract.Model proxyProvideBuyernumsModel(
      BuyernumsModule instance, BuyernumsModel model) {
    return instance.provideBuyernumsModel(model);
  }
}
