/*
 * Supplies LoginVerifiContract.View by asking the held LoginVerifiModule for its view each time
 * get() runs. create wraps a module in a new factory, and the proxy calls the module directly.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.LoginVerifiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginVerifiModule_ProvideLoginVerifiViewFactory implements Factory<LoginVerifiContract.View> {
  private final LoginVerifiModule module;

  public LoginVerifiModule_ProvideLoginVerifiViewFactory(LoginVerifiModule module) {
    this.module = module;
  }

  @Override
  public LoginVerifiContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginVerifiView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginVerifiContract.View> create(LoginVerifiModule module) {
    return new LoginVerifiModule_ProvideLoginVerifiViewFactory(module);
  }

  /** Proxies {@link LoginVerifiModule#provideLoginVerifiView()}. */
  public static LoginVerifiContract.View proxyProvideLoginVerifiView(LoginVerifiModule instance) {
    // This calls the module without the null check that get() applies, so a null view from the
    // module is returned as is.
    return instance.provideLoginVerifiView();
  }
}
