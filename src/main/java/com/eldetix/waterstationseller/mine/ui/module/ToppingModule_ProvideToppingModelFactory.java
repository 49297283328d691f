/*
 * Produces ToppingContract.Model for Dagger: get() takes a ToppingModel from modelProvider and
 * passes it through ToppingModule.provideToppingModel, which returns it unchanged, then rejects
 * null. The static create() builds the factory from the same module and provider, and the proxy
 * runs the module call without that check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.ToppingContract;
import com.eldetix.waterstationseller.mine.ui.model.ToppingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** 
 * @Describe 充值Module
 */
public final class ToppingModule_ProvideToppingModelFactory implements Factory<ToppingContract.Model> {
  private final ToppingModule module;

  /**
   * Called once per get(); this class keeps no model of its own.
   */
  private final Provider<ToppingModel> modelProvider;

  public ToppingModule_ProvideToppingModelFactory(
      ToppingModule module, Provider<ToppingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ToppingContract.Model get() {
    // A null here becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideToppingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToppingContract.Model> create(
      ToppingModule module, Provider<ToppingModel> modelProvider) {
    return new ToppingModule_ProvideToppingModelFactory(module, modelProvider);
  }

  /** Proxies {@link ToppingModule#provideToppingModel(ToppingModel)}. */
  public static ToppingContract.Model proxyProvideToppingModel(
      ToppingModule instance, ToppingModel model) {
    // The caller-supplied model is returned through the module with no null check.
    return instance.provideToppingModel(model);
  }
}
