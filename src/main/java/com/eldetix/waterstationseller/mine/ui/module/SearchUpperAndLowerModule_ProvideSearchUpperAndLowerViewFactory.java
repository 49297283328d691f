/*
 * Dagger factory for SearchUpperAndLowerContract.View; it stores one SearchUpperAndLowerModule and
 * asks it for the view on each get().
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.SearchUpperAndLowerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** 
 * @Describe 搜索上下架列表
 */
public final class SearchUpperAndLowerModule_ProvideSearchUpperAndLowerViewFactory implements Factory<SearchUpperAndLowerContract.View> {
  private final SearchUpperAndLowerModule module;

  public SearchUpperAndLowerModule_ProvideSearchUpperAndLowerViewFactory(SearchUpperAndLowerModule module) {
    this.module = module;
  }

  @Override
  public SearchUpperAndLowerContract.View get() {
    // The module hands back the view it was constructed with, so if that was null this call throws
    // a NullPointerException carrying this message rather than returning null.
    return Preconditions.checkNotNull(module.provideSearchUpperAndLowerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchUpperAndLowerContract.View> create(SearchUpperAndLowerModule module) {
    return new SearchUpperAndLowerModule_ProvideSearchUpperAndLowerViewFactory(module);
  }

  /** Proxies {@link SearchUpperAndLowerModule#provideSearchUpperAndLowerView()}. */
  public static SearchUpperAndLowerContract.View proxyProvideSearchUpperAndLowerView(
      SearchUpperAndLowerModule instance) {
    // Returns the module's view directly, including null, since no check is made here.
    return instance.provideSearchUpperAndLowerView();
  }
}
