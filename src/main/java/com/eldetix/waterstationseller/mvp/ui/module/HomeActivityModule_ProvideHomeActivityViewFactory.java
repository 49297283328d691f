/*
 * Adapts HomeActivityModule's view binding to a Dagger Factory whose get returns whatever the
 * module's provideHomeActivityView gives, refusing null. create supplies the component's instance.
 * The static proxy calls the same method without the null check.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.HomeActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeActivityModule_ProvideHomeActivityViewFactory implements Factory<HomeActivityContract.View> {
  private final HomeActivityModule module;

  public HomeActivityModule_ProvideHomeActivityViewFactory(HomeActivityModule module) {
    this.module = module;
  }

  @Override
  public HomeActivityContract.View get() {
    // Takes no provider because the module method needs no arguments. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHomeActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeActivityContract.View> create(HomeActivityModule module) {
    return new HomeActivityModule_ProvideHomeActivityViewFactory(module);
  }

  /** Proxies {@link HomeActivityModule#provideHomeActivityView()}. */
  public static HomeActivityContract.View proxyProvideHomeActivityView(HomeActivityModule instance) {
    return instance.provideHomeActivityView();
  }
}
