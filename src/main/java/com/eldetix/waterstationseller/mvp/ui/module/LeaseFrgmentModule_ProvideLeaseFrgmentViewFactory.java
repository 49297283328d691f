/*
 * Supplies LeaseFrgmentContract.View by calling the module's provide method, which hands back its
 * stored view. create builds the factory from a module, and the static proxy reaches the method
 * without one.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.LeaseFrgmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaseFrgmentModule_ProvideLeaseFrgmentViewFactory implements Factory<LeaseFrgmentContract.View> {
  private final LeaseFrgmentModule module;

  public LeaseFrgmentModule_ProvideLeaseFrgmentViewFactory(LeaseFrgmentModule module) {
    this.module = module;
  }

  @Override
  public LeaseFrgmentContract.View get() {
    // Each get calls the module afresh. A null view becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideLeaseFrgmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeaseFrgmentContract.View> create(LeaseFrgmentModule module) {
    return new LeaseFrgmentModule_ProvideLeaseFrgmentViewFactory(module);
  }

  public static LeaseFrgmentContract.View proxyProvideLeaseFrgmentView(LeaseFrgmentModule instance) {
    return instance.provideLeaseFrgmentView();
  }
}
