/*
 * Dagger Factory that turns a Provider<SalerOrderModel> into a SalerOrderContract.Model by routing
 * each fetched model through SalerOrderModule.provideSalerOrderModel. The constructor and create()
 * both just capture the module and the provider, and the work happens in get(). The static proxy
 * calls the module directly for callers that already hold a model.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.SalerOrderContract;
import com.eldetix.waterstationseller.mine.ui.model.SalerOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** 
 * @Describe 月销售Moudule
 */
public final class SalerOrderModule_ProvideSalerOrderModelFactory implements Factory<SalerOrderContract.Model> {
  private final SalerOrderModule module;

  private final Provider<SalerOrderModel> modelProvider;

  public SalerOrderModule_ProvideSalerOrderModelFactory(
      SalerOrderModule module, Provider<SalerOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SalerOrderContract.Model get() {
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(module.provideSalerOrderModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SalerOrderContract.Model> create(
      SalerOrderModule module, Provider<SalerOrderModel> modelProvider) {
    return new SalerOrderModule_ProvideSalerOrderModelFactory(module, modelProvider);
  }

  /** Proxies {@link SalerOrderModule#provideSalerOrderModel(SalerOrderModel)}. */
  public static SalerOrderContract.Model proxyProvideSalerOrderModel(
      SalerOrderModule instance, SalerOrderModel model) {
    // No null check is applied here.
    return instance.provideSalerOrderModel(model);
  }
}
