/*
 * Resolves ComputerGameContract.View for Dagger by asking the held ComputerGameModule for its
 * stored view on each get().
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.module;

import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ComputerGameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComputerGameModule_ProvideComputerGameViewFactory implements Factory<ComputerGameContract.View> {
  private final ComputerGameModule module;

  public ComputerGameModule_ProvideComputerGameViewFactory(ComputerGameModule module) {
    this.module = module;
  }

  @Override
  public ComputerGameContract.View get() {
    // A module built with a null view fails here with a NullPointerException, so the screen's
    // dependants never receive a null view.
    return Preconditions.checkNotNull(
        module.provideComputerGameView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComputerGameContract.View> create(ComputerGameModule module) {
    return new ComputerGameModule_ProvideComputerGameViewFactory(module);
  }

  /**
   * Returns the module's view directly, without going through the factory instance or the null
   * check.
   */
  public static ComputerGameContract.View proxyProvideComputerGameView(ComputerGameModule instance) {
    return instance.provideComputerGameView();
  }
}
