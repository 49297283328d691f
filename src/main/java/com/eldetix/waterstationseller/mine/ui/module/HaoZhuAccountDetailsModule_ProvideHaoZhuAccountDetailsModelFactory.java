/*
 * Maps a HaoZhuAccountDetailsModel to the HaoZhuAccountDetailsContract.Model binding. In get(),
 * the concrete model comes from modelProvider and goes into the module's
 * provideHaoZhuAccountDetailsModel, and the returned value must be non-null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.HaoZhuAccountDetailsContract;
import com.eldetix.waterstationseller.mine.ui.model.HaoZhuAccountDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HaoZhuAccountDetailsContract.Model by passing the HaoZhuAccountDetailsModel from modelProvider through the module's
 * provide method.
 */
public final class HaoZhuAccountDetailsModule_ProvideHaoZhuAccountDetailsModelFactory implements Factory<HaoZhuAccountDetailsContract.Model> {
  /**
   * Holds the module instance whose provide method does the mapping, reused on every call.
   */
  private final HaoZhuAccountDetailsModule module;

  private final Provider<HaoZhuAccountDetailsModel> modelProvider;

  public HaoZhuAccountDetailsModule_ProvideHaoZhuAccountDetailsModelFactory(
      HaoZhuAccountDetailsModule module, Provider<HaoZhuAccountDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call runs three steps: resolve the model from the provider, pass it to the module, then
   * null-check. A null from the module throws a NullPointerException with the message shown.
   */
  @Override
  public HaoZhuAccountDetailsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHaoZhuAccountDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HaoZhuAccountDetailsContract.Model> create(
      HaoZhuAccountDetailsModule module, Provider<HaoZhuAccountDetailsModel> modelProvider) {
    return new HaoZhuAccountDetailsModule_ProvideHaoZhuAccountDetailsModelFactory(module, modelProvider);
  }

  /** Proxies {@link HaoZhuAccountDetailsModule#provideHaoZhuAccountDetailsModel(HaoZhuAccountDetailsModel)}. */
  public static HaoZhuAccountDetailsContract.Model proxyProvideHaoZhuAccountDetailsModel(
      HaoZhuAccountDetailsModule instance, HaoZhuAccountDetailsModel model) {
    // Lets a caller supply the model directly, skipping both the provider and the null check.
    return instance.provideHaoZhuAccountDetailsModel(model);
  }
}
