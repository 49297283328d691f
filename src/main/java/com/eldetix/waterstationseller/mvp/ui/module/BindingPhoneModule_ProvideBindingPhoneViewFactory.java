/*
 * Adapts BindingPhoneModule's view binding to a Dagger Factory, and get returns the view the
 * module holds. create gives the component its instance. The static proxy reads the same view with
 * no null check.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.BindingPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindingPhoneModule_ProvideBindingPhoneViewFactory implements Factory<BindingPhoneContract.View> {
  private final BindingPhoneModule module;

  public BindingPhoneModule_ProvideBindingPhoneViewFactory(BindingPhoneModule module) {
    this.module = module;
  }

  @Override
  public BindingPhoneContract.View get() {
    // The view comes straight from module state, so the factory needs no provider. A null view
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBindingPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindingPhoneContract.View> create(BindingPhoneModule module) {
    return new BindingPhoneModule_ProvideBindingPhoneViewFactory(module);
  }

  /** Proxies {@link BindingPhoneModule#provideBindingPhoneView()}. */
  public static BindingPhoneContract.View proxyProvideBindingPhoneView(BindingPhoneModule instance) {
    return instance.provideBindingPhoneView();
  }
}
