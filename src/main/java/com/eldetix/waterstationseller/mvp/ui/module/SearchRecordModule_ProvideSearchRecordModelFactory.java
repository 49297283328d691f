/*
 * Supplies the search-record contract Model to Dagger by passing a SearchRecordModel from a
 * provider through the module's provideSearchRecordModel method. Each get() call repeats both
 * steps and rejects a null result.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.SearchRecordContract;
import com.eldetix.waterstationseller.mvp.ui.model.SearchRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchRecordModule_ProvideSearchRecordModelFactory implements Factory<SearchRecordContract.Model> {
  private final SearchRecordModule module;

  /**
   * This provider is queried on every get() call, so whether the model is new or shared depends on
   * how the provider was built.
   */
  private final Provider<SearchRecordModel> modelProvider;

  public SearchRecordModule_ProvideSearchRecordModelFactory(
      SearchRecordModule module, Provider<SearchRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchRecordContract.Model get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a null never reaches the consumer.
    return Preconditions.checkNotNull(
        module.provideSearchRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchRecordContract.Model> create(
      SearchRecordModule module, Provider<SearchRecordModel> modelProvider) {
    return new SearchRecordModule_ProvideSearchRecordModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchRecordModule#provideSearchRecordModel(SearchRecordModel)}. */
  public static SearchRecordContract.Model proxyProvideSearchRecordModel(
      SearchRecordModule instance, SearchRecordModel model) {
    // Skips both the provider and the null check; the caller supplies the model and gets whatever
    // the module returns.
    return instance.provideSearchRecordModel(model);
  }
}
