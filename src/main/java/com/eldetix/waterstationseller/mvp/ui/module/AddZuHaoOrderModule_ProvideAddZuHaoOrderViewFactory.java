/*
 * Adapts AddZuHaoOrderModule's view binding to Dagger's Factory interface, and get returns the
 * view the module was built with. The component gets instances through create. The static proxy
 * reads the same view without checking it for null.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.AddZuHaoOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddZuHaoOrderModule_ProvideAddZuHaoOrderViewFactory implements Factory<AddZuHaoOrderContract.View> {
  private final AddZuHaoOrderModule module;

  public AddZuHaoOrderModule_ProvideAddZuHaoOrderViewFactory(AddZuHaoOrderModule module) {
    this.module = module;
  }

  @Override
  public AddZuHaoOrderContract.View get() {
    // No provider is held because the view lives in the module's own field. If that field is null,
    // this throws instead of returning null.
    return Preconditions.checkNotNull(
        module.provideAddZuHaoOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddZuHaoOrderContract.View> create(AddZuHaoOrderModule module) {
    return new AddZuHaoOrderModule_ProvideAddZuHaoOrderViewFactory(module);
  }

  /**
   * Proxies {@link AddZuHaoOrderModule#provideAddZuHaoOrderView()}.
   */
  public static AddZuHaoOrderContract.View proxyProvideAddZuHaoOrderView(AddZuHaoOrderModule instance) {
    return instance.provideAddZuHaoOrderView();
  }
}
