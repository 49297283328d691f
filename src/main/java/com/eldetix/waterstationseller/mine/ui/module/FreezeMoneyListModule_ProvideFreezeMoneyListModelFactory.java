/*
 * Produces the FreezeMoneyListContract.Model binding. get() takes a FreezeMoneyListModel from
 * modelProvider, passes it through FreezeMoneyListModule.provideFreezeMoneyListModel, and refuses
 * a null result.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.FreezeMoneyListContract;
import com.eldetix.waterstationseller.mine.ui.model.FreezeMoneyListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FreezeMoneyListContract.Model by passing the FreezeMoneyListModel from modelProvider through the module's
 * provide method.
 */
public final class FreezeMoneyListModule_ProvideFreezeMoneyListModelFactory implements Factory<FreezeMoneyListContract.Model> {
  private final FreezeMoneyListModule module;

  /**
   * Read only in get(), not in the constructor, so building the factory triggers no model
   * construction.
   */
  private final Provider<FreezeMoneyListModel> modelProvider;

  public FreezeMoneyListModule_ProvideFreezeMoneyListModelFactory(
      FreezeMoneyListModule module, Provider<FreezeMoneyListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is read before the module method runs. A null from the module makes checkNotNull
   * throw a NullPointerException with the message shown.
   */
  @Override
  public FreezeMoneyListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideFreezeMoneyListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FreezeMoneyListContract.Model> create(
      FreezeMoneyListModule module, Provider<FreezeMoneyListModel> modelProvider) {
    // Static form of the constructor, storing the same module and provider.
    return new FreezeMoneyListModule_ProvideFreezeMoneyListModelFactory(module, modelProvider);
  }

  /** Proxies {@link FreezeMoneyListModule#provideFreezeMoneyListModel(FreezeMoneyListModel)}. */
  public static FreezeMoneyListContract.Model proxyProvideFreezeMoneyListModel(
      FreezeMoneyListModule instance, FreezeMoneyListModel model) {
    // Takes an already built model, so neither the provider nor the null check is used.
    return instance.provideFreezeMoneyListModel(model);
  }
}
