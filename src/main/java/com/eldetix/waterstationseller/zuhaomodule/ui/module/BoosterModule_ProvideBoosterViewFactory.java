/*
 * Resolves BoosterContract.View for Dagger by calling provideBoosterView on the BoosterModule it
 * holds, each time get() runs.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.module;

import com.eldetix.waterstationseller.zuhaomodule.ui.contract.BoosterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoosterModule_ProvideBoosterViewFactory implements Factory<BoosterContract.View> {
  private final BoosterModule module;

  public BoosterModule_ProvideBoosterViewFactory(BoosterModule module) {
    this.module = module;
  }

  /**
   * If the module was constructed with a null view, injection fails here with a
   * NullPointerException instead of passing null on.
   */
  @Override
  public BoosterContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBoosterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BoosterContract.View> create(BoosterModule module) {
    return new BoosterModule_ProvideBoosterViewFactory(module);
  }

  /**
   * Reads the view straight from the module instance, without the null check that get() applies.
   */
  public static BoosterContract.View proxyProvideBoosterView(BoosterModule instance) {
    return instance.provideBoosterView();
  }
}
