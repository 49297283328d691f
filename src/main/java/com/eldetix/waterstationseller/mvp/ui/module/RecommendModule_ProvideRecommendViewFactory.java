/*
 * Supplies RecommendContract.View by calling RecommendModule.provideRecommendView on each get().
 * create wraps a module in a new factory.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.RecommendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendModule_ProvideRecommendViewFactory
    implements Factory<RecommendContract.View> {
  private final RecommendModule module;

  public RecommendModule_ProvideRecommendViewFactory(RecommendModule module) {
    this.module = module;
  }

  /**
   * Null from the module ends injection here with a NullPointerException carrying the message
   * below.
   */
  @Override
  public RecommendContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRecommendView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendContract.View> create(RecommendModule module) {
    return new RecommendModule_ProvideRecommendViewFactory(module);
  }

  /** Proxies {@link RecommendModule#provideRecommendView()}. */
  public static RecommendContract.View proxyProvideRecommendView(RecommendModule instance) {
    return instance.provideRecommendView();
  }
}
