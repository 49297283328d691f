/*
 * Supplies the ExamineRefundContract.View held by ExamineRefundModule. get() asks the module for
 * it and fails fast on null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.ExamineRefundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ExamineRefundContract.View from the module. No provider is held because the provide method
 * takes no arguments.
 */
public final class ExamineRefundModule_ProvideExamineRefundViewFactory implements Factory<ExamineRefundContract.View> {
  private final ExamineRefundModule module;

  /**
   * Keeps the module instance, and every get() goes back to this same module.
   */
  public ExamineRefundModule_ProvideExamineRefundViewFactory(ExamineRefundModule module) {
    this.module = module;
  }

  /**
   * A null from provideExamineRefundView() makes checkNotNull throw a NullPointerException with
   * the message below, so dependents never receive a null view.
   */
  @Override
  public ExamineRefundContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExamineRefundView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamineRefundContract.View> create(ExamineRefundModule module) {
    return new ExamineRefundModule_ProvideExamineRefundViewFactory(module);
  }

  /** Proxies {@link ExamineRefundModule#provideExamineRefundView()}. */
  public static ExamineRefundContract.View proxyProvideExamineRefundView(ExamineRefundModule instance) {
    // Direct call with no null check, so a null from the module is returned as is.
    return instance.provideExamineRefundView();
  }
}
