/*
 * Supplies OrderInfoContract.View from the view stored in OrderInfoModule, rejecting null in
 * get().
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.OrderInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderInfoModule_ProvideOrderInfoViewFactory implements Factory<OrderInfoContract.View> {
  private final OrderInfoModule module;

  public OrderInfoModule_ProvideOrderInfoViewFactory(OrderInfoModule module) {
    this.module = module;
  }

  @Override
  public OrderInfoContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // below, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        module.provideOrderInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderInfoContract.View> create(OrderInfoModule module) {
    return new OrderInfoModule_ProvideOrderInfoViewFactory(module);
  }

  /** Proxies {@link OrderInfoModule#provideOrderInfoView()}. */
  public static OrderInfoContract.View proxyProvideOrderInfoView(OrderInfoModule instance) {
    // Returns the module's view as is, null included.
    return instance.provideOrderInfoView();
  }
}
