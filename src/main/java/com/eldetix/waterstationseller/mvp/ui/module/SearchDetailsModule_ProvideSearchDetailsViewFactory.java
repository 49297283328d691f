/*
 * Supplies SearchDetailsContract.View by returning the view passed to SearchDetailsModule's
 * constructor, so repeated get() calls on one module return the same view object.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.SearchDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDetailsModule_ProvideSearchDetailsViewFactory
    implements Factory<SearchDetailsContract.View> {
  private final SearchDetailsModule module;

  public SearchDetailsModule_ProvideSearchDetailsViewFactory(SearchDetailsModule module) {
    this.module = module;
  }

  /**
   * A module built with a null view fails here with a NullPointerException carrying the message
   * below at injection time.
   */
  @Override
  public SearchDetailsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSearchDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchDetailsContract.View> create(SearchDetailsModule module) {
    return new SearchDetailsModule_ProvideSearchDetailsViewFactory(module);
  }

  /** Proxies {@link SearchDetailsModule#provideSearchDetailsView()}. */
  public static SearchDetailsContract.View proxyProvideSearchDetailsView(
      SearchDetailsModule instance) {
    // This returns the module's stored view directly, even when it is null, and skips the check in
    // get().
    return instance.provideSearchDetailsView();
  }
}
