/*
 * Supplies RegisterContract.Model by handing the RegisterModel from modelProvider to
 * RegisterModule.provideRegisterModel. Each get() asks the provider again, so the factory keeps no
 * instance. create and the static proxy are other entry points to the same module method, and the
 * proxy does not check for null.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.RegisterContract;
import com.eldetix.waterstationseller.mvp.ui.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterModelFactory
    implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  private final Provider<RegisterModel> modelProvider;

  public RegisterModule_ProvideRegisterModelFactory(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null result from the module fails here as a NullPointerException with the message below.
   */
  @Override
  public RegisterContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRegisterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.Model> create(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    return new RegisterModule_ProvideRegisterModelFactory(module, modelProvider);
  }

  /** Proxies {@link RegisterModule#provideRegisterModel(RegisterModel)}. */
  public static RegisterContract.Model proxyProvideRegisterModel(
      RegisterModule instance, RegisterModel model) {
    return instance.provideRegisterModel(model);
  }
}
