/*
 * Hands Dagger the customer hotline View by calling
 * CustomerHotLineModule.provideCustomerHotLineView on each get(), which returns the view stored by
 * the module's constructor. get() rejects null with NullPointerException; the static proxy returns
 * the module's value unchecked.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.CustomerHotLineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerHotLineModule_ProvideCustomerHotLineViewFactory implements Factory<CustomerHotLineContract.View> {
  private final CustomerHotLineModule module;

  public CustomerHotLineModule_ProvideCustomerHotLineViewFactory(CustomerHotLineModule module) {
    this.module = module;
  }

  @Override
  public CustomerHotLineContract.View get() {
    return Preconditions.checkNotNull(module.provideCustomerHotLineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module without calling it; the view is read only when get() runs.
   */
  public static Factory<CustomerHotLineContract.View> create(CustomerHotLineModule module) {
    return new CustomerHotLineModule_ProvideCustomerHotLineViewFactory(module);
  }

  /** Proxies {@link CustomerHotLineModule#provideCustomerHotLineView()}. */
  public static CustomerHotLineContract.View proxyProvideCustomerHotLineView(
      CustomerHotLineModule instance) {
    return instance.provideCustomerHotLineView();
  }
}
