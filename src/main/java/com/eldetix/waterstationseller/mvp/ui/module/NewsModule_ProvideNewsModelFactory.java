/*
 * Supplies NewsContract.Model by handing the NewsModel from modelProvider to
 * NewsModule.provideNewsModel. get() asks the provider again on each call, so this factory holds
 * no model between calls. create and the static proxy give two other entry points to the same
 * module method.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.NewsContract;
import com.eldetix.waterstationseller.mvp.ui.model.NewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsModule_ProvideNewsModelFactory implements Factory<NewsContract.Model> {
  private final NewsModule module;

  private final Provider<NewsModel> modelProvider;

  public NewsModule_ProvideNewsModelFactory(NewsModule module, Provider<NewsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * If the module returns null, this fails at once with a NullPointerException carrying the
   * message below.
   */
  @Override
  public NewsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideNewsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsContract.Model> create(
      NewsModule module, Provider<NewsModel> modelProvider) {
    return new NewsModule_ProvideNewsModelFactory(module, modelProvider);
  }

  /** Proxies {@link NewsModule#provideNewsModel(NewsModel)}. */
  public static NewsContract.Model proxyProvideNewsModel(NewsModule instance, NewsModel model) {
    return instance.provideNewsModel(model);
  }
}
