/*
 * Supplies LeaseFrgmentContract.Model by pulling a LeaseFrgmentModel from modelProvider and
 * sending it through the module's provide method. create joins the module and provider, get runs
 * this per call, and the static proxy uses a supplied model instead.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.LeaseFrgmentContract;
import com.eldetix.waterstationseller.mvp.ui.model.LeaseFrgmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaseFrgmentModule_ProvideLeaseFrgmentModelFactory implements Factory<LeaseFrgmentContract.Model> {
  private final LeaseFrgmentModule module;

  private final Provider<LeaseFrgmentModel> modelProvider;

  public LeaseFrgmentModule_ProvideLeaseFrgmentModelFactory(LeaseFrgmentModule module, Provider<LeaseFrgmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LeaseFrgmentContract.Model get() {
    // Nothing is kept between calls, so each get queries the provider. A null from the module
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLeaseFrgmentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeaseFrgmentContract.Model> create(LeaseFrgmentModule module, Provider<LeaseFrgmentModel> modelProvider) {
    return new LeaseFrgmentModule_ProvideLeaseFrgmentModelFactory(module, modelProvider);
  }

  public static LeaseFrgmentContract.Model proxyProvideLeaseFrgmentModel(LeaseFrgmentModule instance, LeaseFrgmentModel model) {
    return instance.provideLeaseFrgmentModel(model);
  }
}
