/*
 * Supplies LoginVerifiContract.Model by passing the LoginVerifiModel from modelProvider to
 * LoginVerifiModule.provideLoginVerifiModel. get() resolves the model on every call and keeps no
 * instance of its own. create builds the factory from a module and a provider, and the static
 * proxy makes the same module call directly.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.LoginVerifiContract;
import com.eldetix.waterstationseller.mvp.ui.model.LoginVerifiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginVerifiModule_ProvideLoginVerifiModelFactory implements Factory<LoginVerifiContract.Model> {
  private final LoginVerifiModule module;

  /**
   * This provider is asked again on each get(), so whether callers share one model depends on how
   * this provider is bound.
   */
  private final Provider<LoginVerifiModel> modelProvider;

  public LoginVerifiModule_ProvideLoginVerifiModelFactory(
      LoginVerifiModule module, Provider<LoginVerifiModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null from the module becomes a NullPointerException with the message below, so callers of
   * get() never receive null.
   */
  @Override
  public LoginVerifiContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginVerifiModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginVerifiContract.Model> create(
      LoginVerifiModule module, Provider<LoginVerifiModel> modelProvider) {
    return new LoginVerifiModule_ProvideLoginVerifiModelFactory(module, modelProvider);
  }

  /** Proxies {@link LoginVerifiModule#provideLoginVerifiModel(LoginVerifiModel)}. */
  public static LoginVerifiContract.Model proxyProvideLoginVerifiModel(
      LoginVerifiModule instance, LoginVerifiModel model) {
    return instance.provideLoginVerifiModel(model);
  }
}
