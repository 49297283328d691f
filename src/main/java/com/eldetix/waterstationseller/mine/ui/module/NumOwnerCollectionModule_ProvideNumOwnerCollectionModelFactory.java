/*
 * Supplies the NumOwnerCollectionContract.Model binding. get() pulls a NumOwnerCollectionModel
 * from modelProvider, passes it through NumOwnerCollectionModule.provideNumOwnerCollectionModel
 * and rejects a null result. create builds an instance, and the static proxy calls the module
 * method without that check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.NumOwnerCollectionContract;
import com.eldetix.waterstationseller.mine.ui.model.NumOwnerCollectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NumOwnerCollectionModule_ProvideNumOwnerCollectionModelFactory implements Factory<NumOwnerCollectionContract.Model> {
  /**
   * Module instance whose provide method turns the concrete model into the contract type.
   */
  private final NumOwnerCollectionModule module;

  private final Provider<NumOwnerCollectionModel> modelProvider;

  public NumOwnerCollectionModule_ProvideNumOwnerCollectionModelFactory(NumOwnerCollectionModule module, Provider<NumOwnerCollectionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NumOwnerCollectionContract.Model get() {
    // Each call asks modelProvider again and keeps nothing itself; a null from the module throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideNumOwnerCollectionModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NumOwnerCollectionContract.Model> create(NumOwnerCollectionModule module, Provider<NumOwnerCollectionModel> modelProvider) {
    return new NumOwnerCollectionModule_ProvideNumOwnerCollectionModelFactory(module, modelProvider);
  }

  /** Proxies {@link NumOwnerCollectionModule#provideNumOwnerCollectionModel(NumOwnerCollectionModel)}. */
  public static NumOwnerCollectionContract.Model proxyProvideNumOwnerCollectionModel(NumOwnerCollectionModule instance, NumOwnerCollectionModel model) {
    return instance.provideNumOwnerCollectionModel(model);
  }
}
