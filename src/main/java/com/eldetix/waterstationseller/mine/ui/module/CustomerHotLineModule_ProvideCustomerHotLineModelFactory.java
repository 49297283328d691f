/*
 * Resolves CustomerHotLineContract.Model for Dagger: each get() fetches a CustomerHotLineModel
 * from modelProvider, routes it through CustomerHotLineModule.provideCustomerHotLineModel and
 * rejects null. The factory keeps only the module and provider, holding no instance between calls,
 * so two get() calls hit the provider twice. The static proxy takes the model directly and does no
 * null check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.CustomerHotLineContract;
import com.eldetix.waterstationseller.mine.ui.model.CustomerHotLineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerHotLineModule_ProvideCustomerHotLineModelFactory implements Factory<CustomerHotLineContract.Model> {
  private final CustomerHotLineModule module;

  /**
   * Asked on every get(); its result is what the module method returns.
   */
  private final Provider<CustomerHotLineModel> modelProvider;

  public CustomerHotLineModule_ProvideCustomerHotLineModelFactory(
      CustomerHotLineModule module, Provider<CustomerHotLineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerHotLineContract.Model get() {
    // A null result throws NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideCustomerHotLineModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerHotLineContract.Model> create(
      CustomerHotLineModule module, Provider<CustomerHotLineModel> modelProvider) {
    return new CustomerHotLineModule_ProvideCustomerHotLineModelFactory(module, modelProvider);
  }

  /** Proxies {@link CustomerHotLineModule#provideCustomerHotLineModel(CustomerHotLineModel)}. */
  public static CustomerHotLineContract.Model proxyProvideCustomerHotLineModel(
      CustomerHotLineModule instance, CustomerHotLineModel model) {
    return instance.provideCustomerHotLineModel(model);
  }
}
