/*
 * Wraps YesterdayRevenueModule's stored view in a Factory. Every get() asks the module afresh and
 * rejects a null result.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.YesterdayRevenueContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YesterdayRevenueModule_ProvideYesterdayRevenueViewFactory implements Factory<YesterdayRevenueContract.View> {
  private final YesterdayRevenueModule module;

  public YesterdayRevenueModule_ProvideYesterdayRevenueViewFactory(YesterdayRevenueModule module) {
    this.module = module;
  }

  @Override
  public YesterdayRevenueContract.View get() {
    // The module returns the view given to its constructor, so constructing it with null makes
    // this throw NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideYesterdayRevenueView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YesterdayRevenueContract.View> create(YesterdayRevenueModule module) {
    return new YesterdayRevenueModule_ProvideYesterdayRevenueViewFactory(module);
  }

  // Same module call as get(), without the null check.
  public static YesterdayRevenueContract.View proxyProvideYesterdayRevenueView(YesterdayRevenueModule instance
      ) {
    return instance.provideYesterdayRevenueView();
  }
}
