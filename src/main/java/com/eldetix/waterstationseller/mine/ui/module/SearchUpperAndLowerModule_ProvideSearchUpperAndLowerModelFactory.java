/*
 * Dagger Factory yielding SearchUpperAndLowerContract.Model. get() obtains a
 * SearchUpperAndLowerModel from modelProvider and hands it to the module's provide method, which
 * returns it unchanged, then checks the result for null. create() is the static entry point that
 * builds the factory. The proxy method exposes the same module call without the null check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.SearchUpperAndLowerContract;
import com.eldetix.waterstationseller.mine.ui.model.SearchUpperAndLowerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** 
 * @Describe 搜索上下架列表
 */
public final class SearchUpperAndLowerModule_ProvideSearchUpperAndLowerModelFactory implements Factory<SearchUpperAndLowerContract.Model> {
  private final SearchUpperAndLowerModule module;

  /**
   * Queried on every get() call; whether each call yields a new model depends on this provider.
   */
  private final Provider<SearchUpperAndLowerModel> modelProvider;

  public SearchUpperAndLowerModule_ProvideSearchUpperAndLowerModelFactory(
      SearchUpperAndLowerModule module, Provider<SearchUpperAndLowerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchUpperAndLowerContract.Model get() {
    // Order matters: the provider runs first, then the module; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSearchUpperAndLowerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchUpperAndLowerContract.Model> create(
      SearchUpperAndLowerModule module, Provider<SearchUpperAndLowerModel> modelProvider) {
    return new SearchUpperAndLowerModule_ProvideSearchUpperAndLowerModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchUpperAndLowerModule#provideSearchUpperAndLowerModel(SearchUpperAndLowerModel)}. */
  public static SearchUpperAndLowerContract.Model proxyProvideSearchUpperAndLowerModel(
      SearchUpperAndLowerModule instance, SearchUpperAndLowerModel model) {
    // The caller supplies the model, and the result is not null-checked.
    return instance.provideSearchUpperAndLowerModel(model);
  }
}
