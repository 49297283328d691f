/*
 * Adapts BindingPhoneModule's model binding to a Dagger Factory. On every get call it fetches a
 * BindingPhoneModel from the stored provider, passes it through the module's provide method and
 * rejects null. create constructs the instance the component uses. The static proxy calls the
 * module method directly and performs no null check. Module and provider are fixed for the
 * factory's lifetime.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.BindingPhoneContract;
import com.eldetix.waterstationseller.mvp.ui.model.BindingPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindingPhoneModule_ProvideBindingPhoneModelFactory implements Factory<BindingPhoneContract.Model> {
  private final BindingPhoneModule module;

  private final Provider<BindingPhoneModel> modelProvider;

  public BindingPhoneModule_ProvideBindingPhoneModelFactory(BindingPhoneModule module,
      Provider<BindingPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindingPhoneContract.Model get() {
    // Throws NullPointerException with this message when the provider or the module returns null,
    // instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideBindingPhoneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindingPhoneContract.Model> create(BindingPhoneModule module,
      Provider<BindingPhoneModel> modelProvider) {
    return new BindingPhoneModule_ProvideBindingPhoneModelFactory(module, modelProvider);
  }

  /** Proxies {@link BindingPhoneModule#provideBindingPhoneModel(BindingPhoneModel)}. */
  public static BindingPhoneContract.Model proxyProvideBindingPhoneModel(BindingPhoneModule instance,
      BindingPhoneModel model) {
    return instance.provideBindingPhoneModel(model);
  }
}
