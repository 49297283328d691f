/*
 * Supplies HomeTabMoviesContract.View from the module's stored view through get. create builds the
 * factory around a module, and the static proxy calls the same provide method directly.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabMoviesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeTabMoviesModule_ProvideHomeTabMoviesViewFactory implements Factory<HomeTabMoviesContract.View> {
  private final HomeTabMoviesModule module;

  public HomeTabMoviesModule_ProvideHomeTabMoviesViewFactory(HomeTabMoviesModule module) {
    this.module = module;
  }

  @Override
  public HomeTabMoviesContract.View get() {
    // get calls the module every time without caching. A null view throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideHomeTabMoviesView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeTabMoviesContract.View> create(HomeTabMoviesModule module) {
    return new HomeTabMoviesModule_ProvideHomeTabMoviesViewFactory(module);
  }

  public static HomeTabMoviesContract.View proxyProvideHomeTabMoviesView(HomeTabMoviesModule instance) {
    return instance.provideHomeTabMoviesView();
  }
}
