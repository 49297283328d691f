/*
 * Creates ChangePhoneContract.Model for Dagger: get() draws a ChangePhoneModel from its provider,
 * passes it to ChangePhoneModule.provideChangePhoneModel and returns it only when non-null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.ChangePhoneContract;
import com.eldetix.waterstationseller.mine.ui.model.ChangePhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePhoneModule_ProvideChangePhoneModelFactory implements Factory<ChangePhoneContract.Model> {
  private final ChangePhoneModule module;

  /**
   * Called on every get(); the factory itself caches nothing, so reuse depends on this provider.
   */
  private final Provider<ChangePhoneModel> modelProvider;

  public ChangePhoneModule_ProvideChangePhoneModelFactory(
      ChangePhoneModule module, Provider<ChangePhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePhoneContract.Model get() {
    // Steps run in order provider, module method, null check; the check throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideChangePhoneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePhoneContract.Model> create(
      ChangePhoneModule module, Provider<ChangePhoneModel> modelProvider) {
    return new ChangePhoneModule_ProvideChangePhoneModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChangePhoneModule#provideChangePhoneModel(ChangePhoneModel)}. */
  public static ChangePhoneContract.Model proxyProvideChangePhoneModel(
      ChangePhoneModule instance, ChangePhoneModel model) {
    // Applies the module method to a model the caller already has, with no provider call and no
    // null check.
    return instance.provideChangePhoneModel(model);
  }
}
