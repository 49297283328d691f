/*
 * Adapts HomeFragmentModule's view binding to a Dagger Factory whose get returns the result of the
 * module's provideHomeFragmentView, rejecting null. create gives the component its instance. The
 * static proxy calls the method with no null check.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.HomeFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideHomeFragmentViewFactory implements Factory<HomeFragmentContract.View> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_ProvideHomeFragmentViewFactory(HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeFragmentContract.View get() {
    // No provider is held because the module method takes no arguments. A null result fails with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHomeFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragmentContract.View> create(HomeFragmentModule module) {
    return new HomeFragmentModule_ProvideHomeFragmentViewFactory(module);
  }

  /** Proxies {@link HomeFragmentModule#provideHomeFragmentView()}. */
  public static HomeFragmentContract.View proxyProvideHomeFragmentView(HomeFragmentModule instance) {
    return instance.provideHomeFragmentView();
  }
}
