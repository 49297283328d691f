/*
 * Supplies OpenUpgradeContract.Model. get() fetches an OpenUpgradeModel from modelProvider, routes
 * it through OpenUpgradeModule.provideOpenUpgradeModel and throws if the result is null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.OpenUpgradeContract;
import com.eldetix.waterstationseller.mine.ui.model.OpenUpgradeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenUpgradeModule_ProvideOpenUpgradeModelFactory implements Factory<OpenUpgradeContract.Model> {
  private final OpenUpgradeModule module;

  /**
   * Queried afresh on each get(); this class stores no model of its own.
   */
  private final Provider<OpenUpgradeModel> modelProvider;

  public OpenUpgradeModule_ProvideOpenUpgradeModelFactory(OpenUpgradeModule module, Provider<OpenUpgradeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OpenUpgradeContract.Model get() {
    // modelProvider.get() runs first, so any failure inside it surfaces before the module is
    // reached; a null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOpenUpgradeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenUpgradeContract.Model> create(OpenUpgradeModule module, Provider<OpenUpgradeModel> modelProvider) {
    return new OpenUpgradeModule_ProvideOpenUpgradeModelFactory(module, modelProvider);
  }

  /** Proxies {@link OpenUpgradeModule#provideOpenUpgradeModel(OpenUpgradeModel)}. */
  public static OpenUpgradeContract.Model proxyProvideOpenUpgradeModel(OpenUpgradeModule instance, OpenUpgradeModel model) {
    // No null check here, unlike get().
    return instance.provideOpenUpgradeModel(model);
  }
}
