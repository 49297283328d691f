/*
 * Adapts a FeedbackModel to the FeedbackContract.Model binding. get() pulls the concrete model
 * from modelProvider, gives it to FeedbackModule.provideFeedbackModel, and checks that the result
 * is non-null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.FeedbackContract;
import com.eldetix.waterstationseller.mine.ui.model.FeedbackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FeedbackContract.Model by passing the FeedbackModel from modelProvider through the module's
 * provide method.
 */
public final class FeedbackModule_ProvideFeedbackModelFactory implements Factory<FeedbackContract.Model> {
  private final FeedbackModule module;

  /**
   * Queried lazily, once per get() call.
   */
  private final Provider<FeedbackModel> modelProvider;

  public FeedbackModule_ProvideFeedbackModelFactory(
      FeedbackModule module, Provider<FeedbackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with the message shown.
   * Otherwise the module's result is returned unchanged.
   */
  @Override
  public FeedbackContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideFeedbackModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackContract.Model> create(
      FeedbackModule module, Provider<FeedbackModel> modelProvider) {
    return new FeedbackModule_ProvideFeedbackModelFactory(module, modelProvider);
  }

  /** Proxies {@link FeedbackModule#provideFeedbackModel(FeedbackModel)}. */
  public static FeedbackContract.Model proxyProvideFeedbackModel(
      FeedbackModule instance, FeedbackModel model) {
    // Bypasses the provider and the null check, since the caller supplies the model itself.
    return instance.provideFeedbackModel(model);
  }
}
