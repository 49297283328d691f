/*
 * Supplies HomeTabMobileGamesContract.View by calling the module's provide method, which returns
 * the view stored in the module. create wraps a module in a new factory, and the static proxy
 * reaches the same method without one.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabMobileGamesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeTabMobileGamesModule_ProvideHomeTabMobileGamesViewFactory implements Factory<HomeTabMobileGamesContract.View> {
  private final HomeTabMobileGamesModule module;

  public HomeTabMobileGamesModule_ProvideHomeTabMobileGamesViewFactory(HomeTabMobileGamesModule module) {
    this.module = module;
  }

  @Override
  public HomeTabMobileGamesContract.View get() {
    // Nothing is cached here. A null view from the module fails with a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideHomeTabMobileGamesView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeTabMobileGamesContract.View> create(HomeTabMobileGamesModule module) {
    return new HomeTabMobileGamesModule_ProvideHomeTabMobileGamesViewFactory(module);
  }

  public static HomeTabMobileGamesContract.View proxyProvideHomeTabMobileGamesView(HomeTabMobileGamesModule instance) {
    return instance.provideHomeTabMobileGamesView();
  }
}
