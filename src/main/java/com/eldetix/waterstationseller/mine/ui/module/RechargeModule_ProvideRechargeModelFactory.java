/*
 * Dagger factory for RechargeContract.Model: get() first pulls a RechargeModel from modelProvider,
 * passes it to RechargeModule.provideRechargeModel, and null-checks what comes back. The module
 * returns its argument unchanged, so the result is whatever modelProvider yields.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.RechargeContract;
import com.eldetix.waterstationseller.mine.ui.model.RechargeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** 
 * @Describe 充值记录
 */
public final class RechargeModule_ProvideRechargeModelFactory implements Factory<RechargeContract.Model> {
  private final RechargeModule module;

  /**
   * Source of the concrete model; it is asked once per get() call, so any reuse of one instance
   * depends on this provider.
   */
  private final Provider<RechargeModel> modelProvider;

  public RechargeModule_ProvideRechargeModelFactory(
      RechargeModule module, Provider<RechargeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargeContract.Model get() {
    return Preconditions.checkNotNull(module.provideRechargeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeContract.Model> create(
      RechargeModule module, Provider<RechargeModel> modelProvider) {
    return new RechargeModule_ProvideRechargeModelFactory(module, modelProvider);
  }

  /** Proxies {@link RechargeModule#provideRechargeModel(RechargeModel)}. */
  public static RechargeContract.Model proxyProvideRechargeModel(
      RechargeModule instance, RechargeModel model) {
    // Bypasses the null check that get() applies.
    return instance.provideRechargeModel(model);
  }
}
