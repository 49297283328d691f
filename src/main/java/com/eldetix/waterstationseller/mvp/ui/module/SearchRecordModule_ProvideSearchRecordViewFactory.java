/*
 * Supplies the search-record contract View held by SearchRecordModule, and fails fast if the
 * module returns null.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.SearchRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchRecordModule_ProvideSearchRecordViewFactory
    implements Factory<SearchRecordContract.View> {
  private final SearchRecordModule module;

  public SearchRecordModule_ProvideSearchRecordViewFactory(SearchRecordModule module) {
    this.module = module;
  }

  @Override
  public SearchRecordContract.View get() {
    // No provider is involved here, so every get() returns whatever provideSearchRecordView
    // returns at that moment.
    return Preconditions.checkNotNull(
        module.provideSearchRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchRecordContract.View> create(SearchRecordModule module) {
    return new SearchRecordModule_ProvideSearchRecordViewFactory(module);
  }

  /** Proxies {@link SearchRecordModule#provideSearchRecordView()}. */
  public static SearchRecordContract.View proxyProvideSearchRecordView(
      SearchRecordModule instance) {
    // Unlike get(), this passes a null through unchecked.
    return instance.provideSearchRecordView();
  }
}
