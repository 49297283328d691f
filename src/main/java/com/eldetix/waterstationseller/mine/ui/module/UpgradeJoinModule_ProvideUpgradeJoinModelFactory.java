/*
 * Supplies UpgradeJoinContract.Model by feeding an UpgradeJoinModel from modelProvider into
 * UpgradeJoinModule.provideUpgradeJoinModel. A new provider call happens on each get(), so
 * instance sharing is decided by the provider's scoping, not here.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.UpgradeJoinContract;
import com.eldetix.waterstationseller.mine.ui.model.UpgradeJoinModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpgradeJoinModule_ProvideUpgradeJoinModelFactory implements Factory<UpgradeJoinContract.Model> {
  private final UpgradeJoinModule module;

  private final Provider<UpgradeJoinModel> modelProvider;

  public UpgradeJoinModule_ProvideUpgradeJoinModelFactory(UpgradeJoinModule module,
      Provider<UpgradeJoinModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpgradeJoinContract.Model get() {
    // modelProvider.get() runs before the module method; a null from the module ends in
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideUpgradeJoinModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpgradeJoinContract.Model> create(UpgradeJoinModule module,
      Provider<UpgradeJoinModel> modelProvider) {
    return new UpgradeJoinModule_ProvideUpgradeJoinModelFactory(module, modelProvider);
  }

  // Calls the module with a caller-supplied model, bypassing the provider and the null check.
  public static UpgradeJoinContract.Model proxyProvideUpgradeJoinModel(UpgradeJoinModule instance,
      UpgradeJoinModel model) {
    return instance.provideUpgradeJoinModel(model);
  }
}
