/*
 * Supplies ScreenContract.View by returning the view that ScreenModule stored at construction, so
 * each get() on one module gives the same object.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.ScreenContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenModule_ProvideScreenViewFactory implements Factory<ScreenContract.View> {
  private final ScreenModule module;

  public ScreenModule_ProvideScreenViewFactory(ScreenModule module) {
    this.module = module;
  }

  /**
   * A ScreenModule built with a null view fails here with a NullPointerException when injection
   * runs.
   */
  @Override
  public ScreenContract.View get() {
    return Preconditions.checkNotNull(
        module.provideScreenView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenContract.View> create(ScreenModule module) {
    return new ScreenModule_ProvideScreenViewFactory(module);
  }

  /** Proxies {@link ScreenModule#provideScreenView()}. */
  public static ScreenContract.View proxyProvideScreenView(ScreenModule instance) {
    return instance.provideScreenView();
  }
}
