/*
 * Creates the bind-manager Model on demand: get() pulls a BindManagerModel from its provider,
 * hands it to BindManagerModule.provideBindManagerModel and returns the non-null result as the
 * contract type.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.BindManagerContract;
import com.eldetix.waterstationseller.mine.ui.model.BindManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindManagerModule_ProvideBindManagerModelFactory implements Factory<BindManagerContract.Model> {
  private final BindManagerModule module;

  /**
   * Provider of the concrete class; it is queried inside get(), so any reuse of one model depends
   * on what this provider does.
   */
  private final Provider<BindManagerModel> modelProvider;

  public BindManagerModule_ProvideBindManagerModelFactory(
      BindManagerModule module, Provider<BindManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindManagerContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideBindManagerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindManagerContract.Model> create(
      BindManagerModule module, Provider<BindManagerModel> modelProvider) {
    return new BindManagerModule_ProvideBindManagerModelFactory(module, modelProvider);
  }

  /** Proxies {@link BindManagerModule#provideBindManagerModel(BindManagerModel)}. */
  public static BindManagerContract.Model proxyProvideBindManagerModel(
      BindManagerModule instance, BindManagerModel model) {
    // Calls the module method directly with a caller-supplied model, skipping both the provider
    // and the null check done in get().
    return instance.provideBindManagerModel(model);
  }
}
