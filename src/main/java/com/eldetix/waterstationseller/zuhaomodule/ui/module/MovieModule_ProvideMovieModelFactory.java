/*
 * Resolves MovieContract.Model for Dagger. It fetches a MovieModel from modelProvider and passes
 * it to MovieModule.provideMovieModel, then returns that method's result as the contract Model.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.module;

import com.eldetix.waterstationseller.zuhaomodule.ui.contract.MovieContract;
import com.eldetix.waterstationseller.zuhaomodule.ui.model.MovieModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MovieModule_ProvideMovieModelFactory implements Factory<MovieContract.Model> {
  private final MovieModule module;

  private final Provider<MovieModel> modelProvider;

  public MovieModule_ProvideMovieModelFactory(
      MovieModule module, Provider<MovieModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MovieContract.Model get() {
    // The provides method is not @Nullable, so a null return fails here with a
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideMovieModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MovieContract.Model> create(
      MovieModule module, Provider<MovieModel> modelProvider) {
    return new MovieModule_ProvideMovieModelFactory(module, modelProvider);
  }

  /**
   * Invokes provideMovieModel directly with a caller-supplied model, bypassing the provider and
   * the null check.
   */
  public static MovieContract.Model proxyProvideMovieModel(
      MovieModule instance, MovieModel model) {
    return instance.provideMovieModel(model);
  }
}
