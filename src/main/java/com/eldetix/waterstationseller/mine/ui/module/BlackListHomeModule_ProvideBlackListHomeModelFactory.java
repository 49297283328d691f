/*
 * Builds the black-list home Model for the dependency graph by chaining a BlackListHomeModel
 * provider into BlackListHomeModule.provideBlackListHomeModel, once per get() call.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.BlackListHomeContract;
import com.eldetix.waterstationseller.mine.ui.model.BlackListHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlackListHomeModule_ProvideBlackListHomeModelFactory implements Factory<BlackListHomeContract.Model> {
  private final BlackListHomeModule module;

  /**
   * Queried on each get(); whether repeated calls return one model or fresh ones depends on this
   * provider.
   */
  private final Provider<BlackListHomeModel> modelProvider;

  public BlackListHomeModule_ProvideBlackListHomeModelFactory(
      BlackListHomeModule module, Provider<BlackListHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BlackListHomeContract.Model get() {
    // Order matters: the provider runs first, then the module method, then the null check, which
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBlackListHomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<BlackListHomeContract.Model> create(
      BlackListHomeModule module, Provider<BlackListHomeModel> modelProvider) {
    return new BlackListHomeModule_ProvideBlackListHomeModelFactory(module, modelProvider);
  }

  /** Proxies {@link BlackListHomeModule#provideBlackListHomeModel(BlackListHomeModel)}. */
  public static BlackListHomeContract.Model proxyProvideBlackListHomeModel(
      BlackListHomeModule instance, BlackListHomeModel model) {
    return instance.provideBlackListHomeModel(model);
  }
}
