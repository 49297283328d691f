/*
 * Supplies NewsContract.View by calling NewsModule.provideNewsView on each get(). create wraps a
 * module in a new factory.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.NewsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsModule_ProvideNewsViewFactory implements Factory<NewsContract.View> {
  private final NewsModule module;

  public NewsModule_ProvideNewsViewFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public NewsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideNewsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsContract.View> create(NewsModule module) {
    return new NewsModule_ProvideNewsViewFactory(module);
  }

  /** Proxies {@link NewsModule#provideNewsView()}. */
  public static NewsContract.View proxyProvideNewsView(NewsModule instance) {
    // This goes straight to the module and skips the null check that get() performs.
    return instance.provideNewsView();
  }
}
