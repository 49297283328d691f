/*
 * Supplies the change-phone View to Dagger by asking a ChangePhoneModule for it on each get() and
 * refusing a null result. create builds a factory bound to one module, while the static proxy
 * calls the module directly without the null check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.ChangePhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneModule_ProvideChangePhoneViewFactory implements Factory<ChangePhoneContract.View> {
  private final ChangePhoneModule module;

  public ChangePhoneModule_ProvideChangePhoneViewFactory(ChangePhoneModule module) {
    this.module = module;
  }

  @Override
  public ChangePhoneContract.View get() {
    // A null from provideChangePhoneView throws NullPointerException with this message rather than
    // being handed on.
    return Preconditions.checkNotNull(module.provideChangePhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePhoneContract.View> create(ChangePhoneModule module) {
    return new ChangePhoneModule_ProvideChangePhoneViewFactory(module);
  }

  /** Proxies {@link ChangePhoneModule#provideChangePhoneView()}. */
  public static ChangePhoneContract.View proxyProvideChangePhoneView(ChangePhoneModule instance) {
    return instance.provideChangePhoneView();
  }
}
