/*
 * Supplies the NumOwnerFreezeListContract.Model binding. get() obtains a NumOwnerFreezeListModel
 * from modelProvider, hands it to NumOwnerFreezeListModule.provideNumOwnerFreezeListModel and
 * refuses a null result. create is a static shortcut for the constructor, and the proxy method
 * reaches the same module method directly.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.NumOwnerFreezeListContract;
import com.eldetix.waterstationseller.mine.ui.model.NumOwnerFreezeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NumOwnerFreezeListModule_ProvideNumOwnerFreezeListModelFactory implements Factory<NumOwnerFreezeListContract.Model> {
  private final NumOwnerFreezeListModule module;

  /**
   * Source of the concrete model; it is consulted only inside get(), not at construction.
   */
  private final Provider<NumOwnerFreezeListModel> modelProvider;

  public NumOwnerFreezeListModule_ProvideNumOwnerFreezeListModelFactory(NumOwnerFreezeListModule module, Provider<NumOwnerFreezeListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NumOwnerFreezeListContract.Model get() {
    // With the module shown, which returns its argument as is, a null here comes from
    // modelProvider; either way checkNotNull throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideNumOwnerFreezeListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NumOwnerFreezeListContract.Model> create(NumOwnerFreezeListModule module, Provider<NumOwnerFreezeListModel> modelProvider) {
    return new NumOwnerFreezeListModule_ProvideNumOwnerFreezeListModelFactory(module, modelProvider);
  }

  /** Proxies {@link NumOwnerFreezeListModule#provideNumOwnerFreezeListModel(NumOwnerFreezeListModel)}. */
  public static NumOwnerFreezeListContract.Model proxyProvideNumOwnerFreezeListModel(NumOwnerFreezeListModule instance, NumOwnerFreezeListModel model) {
    return instance.provideNumOwnerFreezeListModel(model);
  }
}
