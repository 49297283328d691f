/*
 * Resolves MovieContract.View for Dagger by calling provideMovieView on the held MovieModule each
 * time get() runs.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.module;

import com.eldetix.waterstationseller.zuhaomodule.ui.contract.MovieContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieModule_ProvideMovieViewFactory implements Factory<MovieContract.View> {
  private final MovieModule module;

  public MovieModule_ProvideMovieViewFactory(MovieModule module) {
    this.module = module;
  }

  @Override
  public MovieContract.View get() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideMovieView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MovieContract.View> create(MovieModule module) {
    return new MovieModule_ProvideMovieViewFactory(module);
  }

  /**
   * Reads the view from the module directly, without the null check.
   */
  public static MovieContract.View proxyProvideMovieView(MovieModule instance) {
    return instance.provideMovieView();
  }
}
