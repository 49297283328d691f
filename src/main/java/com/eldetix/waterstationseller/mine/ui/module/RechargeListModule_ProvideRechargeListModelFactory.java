/*
 * Supplies RechargeListContract.Model. get() fetches a RechargeListModel from modelProvider,
 * passes it through RechargeListModule.provideRechargeListModel and null-checks the result. create
 * wraps the constructor, and the static proxy calls the module method unchecked.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.RechargeListContract;
import com.eldetix.waterstationseller.mine.ui.model.RechargeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeListModule_ProvideRechargeListModelFactory implements Factory<RechargeListContract.Model> {
  private final RechargeListModule module;

  /**
   * Consulted afresh on each get(); this factory keeps no model between calls.
   */
  private final Provider<RechargeListModel> modelProvider;

  public RechargeListModule_ProvideRechargeListModelFactory(RechargeListModule module, Provider<RechargeListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargeListContract.Model get() {
    // With the module shown returning its argument, a null here means modelProvider returned null;
    // checkNotNull then throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRechargeListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeListContract.Model> create(RechargeListModule module, Provider<RechargeListModel> modelProvider) {
    return new RechargeListModule_ProvideRechargeListModelFactory(module, modelProvider);
  }

  /** Proxies {@link RechargeListModule#provideRechargeListModel(RechargeListModel)}. */
  public static RechargeListContract.Model proxyProvideRechargeListModel(RechargeListModule instance, RechargeListModel model) {
    return instance.provideRechargeListModel(model);
  }
}
