/*
 * Supplies OrderInfoContract.Model. get() draws an OrderInfoModel from modelProvider, passes it
 * through OrderInfoModule.provideOrderInfoModel and returns it after a null check. create wraps
 * the constructor, and the static proxy calls the module method without the check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.OrderInfoContract;
import com.eldetix.waterstationseller.mine.ui.model.OrderInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderInfoModule_ProvideOrderInfoModelFactory implements Factory<OrderInfoContract.Model> {
  private final OrderInfoModule module;

  /**
   * Consulted on every get() call; this class does no caching, so any reuse of the model depends
   * on the provider.
   */
  private final Provider<OrderInfoModel> modelProvider;

  public OrderInfoModule_ProvideOrderInfoModelFactory(OrderInfoModule module, Provider<OrderInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderInfoContract.Model get() {
    // Throws NullPointerException with the message below if the result is null.
    return Preconditions.checkNotNull(
        module.provideOrderInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderInfoContract.Model> create(OrderInfoModule module, Provider<OrderInfoModel> modelProvider) {
    return new OrderInfoModule_ProvideOrderInfoModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderInfoModule#provideOrderInfoModel(OrderInfoModel)}. */
  public static OrderInfoContract.Model proxyProvideOrderInfoModel(OrderInfoModule instance, OrderInfoModel model) {
    return instance.provideOrderInfoModel(model);
  }
}
