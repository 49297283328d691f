/*
 * Supplies SearchDetailsContract.Model by routing the SearchDetailsModel from modelProvider
 * through SearchDetailsModule.provideSearchDetailsModel, which returns its argument unchanged. The
 * contract binding is therefore the concrete model seen through its interface. get() asks the
 * provider anew on every call, and create and the static proxy give other ways to reach the same
 * module method.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.SearchDetailsContract;
import com.eldetix.waterstationseller.mvp.ui.model.SearchDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchDetailsModule_ProvideSearchDetailsModelFactory
    implements Factory<SearchDetailsContract.Model> {
  private final SearchDetailsModule module;

  /**
   * Because this is asked on each get(), whether one model is shared is decided by this provider's
   * binding.
   */
  private final Provider<SearchDetailsModel> modelProvider;

  public SearchDetailsModule_ProvideSearchDetailsModelFactory(
      SearchDetailsModule module, Provider<SearchDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Only a null from modelProvider can trigger this NullPointerException, since the module returns
   * what it is given.
   */
  @Override
  public SearchDetailsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSearchDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchDetailsContract.Model> create(
      SearchDetailsModule module, Provider<SearchDetailsModel> modelProvider) {
    return new SearchDetailsModule_ProvideSearchDetailsModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchDetailsModule#provideSearchDetailsModel(SearchDetailsModel)}. */
  public static SearchDetailsContract.Model proxyProvideSearchDetailsModel(
      SearchDetailsModule instance, SearchDetailsModel model) {
    // This returns the given model as is, without the null check in get().
    return instance.provideSearchDetailsModel(model);
  }
}
