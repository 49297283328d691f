/*
 * Provides BlackListOneContract.Model to Dagger: get() fetches a BlackListOneModel from its
 * provider, runs it through BlackListOneModule.provideBlackListOneModel and rejects null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.BlackListOneContract;
import com.eldetix.waterstationseller.mine.ui.model.BlackListOneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlackListOneModule_ProvideBlackListOneModelFactory implements Factory<BlackListOneContract.Model> {
  private final BlackListOneModule module;

  /**
   * Kept as a Provider rather than an instance so the model is obtained lazily, at the moment
   * get() runs.
   */
  private final Provider<BlackListOneModel> modelProvider;

  public BlackListOneModule_ProvideBlackListOneModelFactory(
      BlackListOneModule module, Provider<BlackListOneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BlackListOneContract.Model get() {
    // Since the module method returns its argument unchanged, a null here can only come from the
    // provider; it raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBlackListOneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlackListOneContract.Model> create(
      BlackListOneModule module, Provider<BlackListOneModel> modelProvider) {
    return new BlackListOneModule_ProvideBlackListOneModelFactory(module, modelProvider);
  }

  /** Proxies {@link BlackListOneModule#provideBlackListOneModel(BlackListOneModel)}. */
  public static BlackListOneContract.Model proxyProvideBlackListOneModel(
      BlackListOneModule instance, BlackListOneModel model) {
    return instance.provideBlackListOneModel(model);
  }
}
