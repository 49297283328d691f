/*
 * Builds RefundManageContract.Model for Dagger from two inputs held since construction: the
 * RefundManageModule and a Provider of the concrete RefundManageModel. Each get() call fetches a
 * model, runs it through the module's provide method and fails with a NullPointerException if the
 * result is null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.RefundManageContract;
import com.eldetix.waterstationseller.mine.ui.model.RefundManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** 
 * @Describe 退款管理
 */
public final class RefundManageModule_ProvideRefundManageModelFactory implements Factory<RefundManageContract.Model> {
  private final RefundManageModule module;

  private final Provider<RefundManageModel> modelProvider;

  public RefundManageModule_ProvideRefundManageModelFactory(
      RefundManageModule module, Provider<RefundManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RefundManageContract.Model get() {
    // The provider is called before the module, so an exception from building RefundManageModel
    // surfaces here first.
    return Preconditions.checkNotNull(module.provideRefundManageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundManageContract.Model> create(
      RefundManageModule module, Provider<RefundManageModel> modelProvider) {
    return new RefundManageModule_ProvideRefundManageModelFactory(module, modelProvider);
  }

  /** Proxies {@link RefundManageModule#provideRefundManageModel(RefundManageModel)}. */
  public static RefundManageContract.Model proxyProvideRefundManageModel(
      RefundManageModule instance, RefundManageModel model) {
    // Unlike get(), this returns the module's result without a null check.
    return instance.provideRefundManageModel(model);
  }
}
