/*
 * Adapts LoginModule's model-provide method into a Factory for LoginContract.Model. get() takes a
 * LoginModel from modelProvider, passes it through the module and rejects null.
 * DaggerLoginComponent wraps the result of create() in DoubleCheck, so there the module runs once
 * per component.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.LoginContract;
import com.eldetix.waterstationseller.mvp.ui.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LoginContract.Model by passing the LoginModel from modelProvider through the module's
 * provide method.
 */
public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(
      LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    // The provider is asked before the module, and a null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Model> create(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  /** Proxies {@link LoginModule#provideLoginModel(LoginModel)}. */
  public static LoginContract.Model proxyProvideLoginModel(
      LoginModule instance, LoginModel model) {
    // Calls the module with a caller-supplied model and applies no null check.
    return instance.provideLoginModel(model);
  }
}
