/*
 * Dagger Factory for SubmitCommentContract.Model, built from a SubmitCommentModule and a
 * Provider<SubmitCommentModel>. Each get() pulls a value from the provider and feeds it to
 * provideSubmitCommentModel, which returns it unchanged. It throws a NullPointerException if the
 * outcome is null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.SubmitCommentContract;
import com.eldetix.waterstationseller.mine.ui.model.SubmitCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @Describe 提交评论
 */
public final class SubmitCommentModule_ProvideSubmitCommentModelFactory implements Factory<SubmitCommentContract.Model> {
  private final SubmitCommentModule module;

  /**
   * Consulted on every get(); this factory adds no caching of its own.
   */
  private final Provider<SubmitCommentModel> modelProvider;

  public SubmitCommentModule_ProvideSubmitCommentModelFactory(
      SubmitCommentModule module, Provider<SubmitCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubmitCommentContract.Model get() {
    return Preconditions.checkNotNull(module.provideSubmitCommentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmitCommentContract.Model> create(
      SubmitCommentModule module, Provider<SubmitCommentModel> modelProvider) {
    // Static wrapper around the constructor that returns the factory typed as Factory.
    return new SubmitCommentModule_ProvideSubmitCommentModelFactory(module, modelProvider);
  }

  /** Proxies {@link SubmitCommentModule#provideSubmitCommentModel(SubmitCommentModel)}. */
  public static SubmitCommentContract.Model proxyProvideSubmitCommentModel(
      SubmitCommentModule instance, SubmitCommentModel model) {
    // Skips the null check in get() and uses the supplied model directly.
    return instance.provideSubmitCommentModel(model);
  }
}
