/*
 * Supplies RecommendContract.Model by passing the RecommendModel from modelProvider to
 * RecommendModule.provideRecommendModel. get() resolves the model from the provider on every call
 * and holds nothing between calls. create builds a factory from a module and a provider, and the
 * proxy invokes the module method directly.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.RecommendContract;
import com.eldetix.waterstationseller.mvp.ui.model.RecommendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendModule_ProvideRecommendModelFactory
    implements Factory<RecommendContract.Model> {
  private final RecommendModule module;

  private final Provider<RecommendModel> modelProvider;

  public RecommendModule_ProvideRecommendModelFactory(
      RecommendModule module, Provider<RecommendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null from the module is turned into a NullPointerException with the message below instead of
   * being injected.
   */
  @Override
  public RecommendContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRecommendModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendContract.Model> create(
      RecommendModule module, Provider<RecommendModel> modelProvider) {
    return new RecommendModule_ProvideRecommendModelFactory(module, modelProvider);
  }

  /** Proxies {@link RecommendModule#provideRecommendModel(RecommendModel)}. */
  public static RecommendContract.Model proxyProvideRecommendModel(
      RecommendModule instance, RecommendModel model) {
    // This has no null check, unlike get().
    return instance.provideRecommendModel(model);
  }
}
