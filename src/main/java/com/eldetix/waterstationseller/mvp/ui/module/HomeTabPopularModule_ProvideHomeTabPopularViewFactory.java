/*
 * Supplies HomeTabPopularContract.View by calling the module's provide method for its stored view.
 * create wraps a module, and the static proxy calls the method without a factory.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabPopularContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeTabPopularModule_ProvideHomeTabPopularViewFactory implements Factory<HomeTabPopularContract.View> {
  private final HomeTabPopularModule module;

  public HomeTabPopularModule_ProvideHomeTabPopularViewFactory(HomeTabPopularModule module) {
    this.module = module;
  }

  @Override
  public HomeTabPopularContract.View get() {
    // Each call goes back to the module. A null view is turned into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideHomeTabPopularView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeTabPopularContract.View> create(HomeTabPopularModule module) {
    return new HomeTabPopularModule_ProvideHomeTabPopularViewFactory(module);
  }

  public static HomeTabPopularContract.View proxyProvideHomeTabPopularView(HomeTabPopularModule instance) {
    return instance.provideHomeTabPopularView();
  }
}
