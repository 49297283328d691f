/*
 * Turns an ExamineRefundModel into the ExamineRefundContract.Model binding. get() first obtains
 * the concrete model from modelProvider, then passes it to the module's provide method, and
 * rejects a null result.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.ExamineRefundContract;
import com.eldetix.waterstationseller.mine.ui.model.ExamineRefundModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ExamineRefundContract.Model by passing the ExamineRefundModel from modelProvider through the module's
 * provide method.
 */
public final class ExamineRefundModule_ProvideExamineRefundModelFactory implements Factory<ExamineRefundContract.Model> {
  private final ExamineRefundModule module;

  /**
   * Resolved inside get() on each call, not at construction.
   */
  private final Provider<ExamineRefundModel> modelProvider;

  public ExamineRefundModule_ProvideExamineRefundModelFactory(
      ExamineRefundModule module, Provider<ExamineRefundModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The steps run in order: modelProvider.get(), then module.provideExamineRefundModel(model),
   * then the null check. The check throws a NullPointerException with the message shown if the
   * module returned null.
   */
  @Override
  public ExamineRefundContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideExamineRefundModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamineRefundContract.Model> create(
      ExamineRefundModule module, Provider<ExamineRefundModel> modelProvider) {
    return new ExamineRefundModule_ProvideExamineRefundModelFactory(module, modelProvider);
  }

  /** Proxies {@link ExamineRefundModule#provideExamineRefundModel(ExamineRefundModel)}. */
  public static ExamineRefundContract.Model proxyProvideExamineRefundModel(
      ExamineRefundModule instance, ExamineRefundModel model) {
    // Calls the module with a model the caller already holds. No provider and no null check are
    // involved.
    return instance.provideExamineRefundModel(model);
  }
}
