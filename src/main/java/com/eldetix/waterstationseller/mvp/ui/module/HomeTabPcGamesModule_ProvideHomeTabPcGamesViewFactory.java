/*
 * Supplies HomeTabPcGamesContract.View by returning what the module's provide method gives back,
 * which is the view held by the module. create makes a factory from a module, and the static proxy
 * skips the factory.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabPcGamesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeTabPcGamesModule_ProvideHomeTabPcGamesViewFactory implements Factory<HomeTabPcGamesContract.View> {
  private final HomeTabPcGamesModule module;

  public HomeTabPcGamesModule_ProvideHomeTabPcGamesViewFactory(HomeTabPcGamesModule module) {
    this.module = module;
  }

  @Override
  public HomeTabPcGamesContract.View get() {
    // The module is consulted on each call. A null view throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideHomeTabPcGamesView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeTabPcGamesContract.View> create(HomeTabPcGamesModule module) {
    return new HomeTabPcGamesModule_ProvideHomeTabPcGamesViewFactory(module);
  }

  public static HomeTabPcGamesContract.View proxyProvideHomeTabPcGamesView(HomeTabPcGamesModule instance) {
    return instance.provideHomeTabPcGamesView();
  }
}
