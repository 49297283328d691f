/*
 * Supplies HomeTabMoviesContract.Model by fetching a HomeTabMoviesModel from modelProvider and
 * handing it to the module's provide method. create pairs a module with that provider, get runs
 * the chain on each call, and the static proxy accepts an already built model.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabMoviesContract;
import com.eldetix.waterstationseller.mvp.ui.model.HomeTabMoviesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeTabMoviesModule_ProvideHomeTabMoviesModelFactory implements Factory<HomeTabMoviesContract.Model> {
  private final HomeTabMoviesModule module;

  private final Provider<HomeTabMoviesModel> modelProvider;

  public HomeTabMoviesModule_ProvideHomeTabMoviesModelFactory(HomeTabMoviesModule module, Provider<HomeTabMoviesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeTabMoviesContract.Model get() {
    // Each get queries the provider again, since no result is held here. A null return from the
    // module becomes a NullPointerException with the text below.
    return Preconditions.checkNotNull(
        module.provideHomeTabMoviesModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeTabMoviesContract.Model> create(HomeTabMoviesModule module, Provider<HomeTabMoviesModel> modelProvider) {
    return new HomeTabMoviesModule_ProvideHomeTabMoviesModelFactory(module, modelProvider);
  }

  public static HomeTabMoviesContract.Model proxyProvideHomeTabMoviesModel(HomeTabMoviesModule instance, HomeTabMoviesModel model) {
    return instance.provideHomeTabMoviesModel(model);
  }
}
