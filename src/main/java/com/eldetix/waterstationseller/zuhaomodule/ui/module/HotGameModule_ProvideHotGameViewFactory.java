/*
 * Resolves HotGameContract.View for Dagger by returning whatever provideHotGameView on the held
 * module gives back, on every get().
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.module;

import com.eldetix.waterstationseller.zuhaomodule.ui.contract.HotGameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotGameModule_ProvideHotGameViewFactory implements Factory<HotGameContract.View> {
  private final HotGameModule module;

  public HotGameModule_ProvideHotGameViewFactory(HotGameModule module) {
    this.module = module;
  }

  @Override
  public HotGameContract.View get() {
    // A null view stored in the module stops injection here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHotGameView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotGameContract.View> create(HotGameModule module) {
    return new HotGameModule_ProvideHotGameViewFactory(module);
  }

  /**
   * Calls the module directly, skipping the null check.
   */
  public static HotGameContract.View proxyProvideHotGameView(HotGameModule instance) {
    return instance.provideHotGameView();
  }
}
