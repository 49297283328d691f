/*
 * Wraps the module's no-argument view method as a Factory. get() rejects null, create() builds the
 * factory, and the proxy skips the check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.TeenagersSwitchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TeenagersSwitchContract.View from the module. No provider is held because the provide method
 * takes no arguments.
 */
public final class TeenagersSwitchModule_ProvideTeenagersSwitchViewFactory implements Factory<TeenagersSwitchContract.View> {
  private final TeenagersSwitchModule module;

  public TeenagersSwitchModule_ProvideTeenagersSwitchViewFactory(TeenagersSwitchModule module) {
    this.module = module;
  }

  @Override
  public TeenagersSwitchContract.View get() {
    // Not cached here: every get() calls the module again, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTeenagersSwitchView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeenagersSwitchContract.View> create(TeenagersSwitchModule module) {
    return new TeenagersSwitchModule_ProvideTeenagersSwitchViewFactory(module);
  }

  /** Proxies {@link TeenagersSwitchModule#provideTeenagersSwitchView()}. */
  public static TeenagersSwitchContract.View proxyProvideTeenagersSwitchView(TeenagersSwitchModule instance) {
    // Passes the module's result through unchecked.
    return instance.provideTeenagersSwitchView();
  }
}
