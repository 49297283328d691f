/*
 * Supplies HomeTabPcGamesContract.Model by obtaining a HomeTabPcGamesModel from modelProvider and
 * passing it through the module's provide method. create joins a module and that provider into a
 * factory, get repeats the chain per call, and the static proxy takes a ready model instead of a
 * provider.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabPcGamesContract;
import com.eldetix.waterstationseller.mvp.ui.model.HomeTabPcGamesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeTabPcGamesModule_ProvideHomeTabPcGamesModelFactory implements Factory<HomeTabPcGamesContract.Model> {
  private final HomeTabPcGamesModule module;

  private final Provider<HomeTabPcGamesModel> modelProvider;

  public HomeTabPcGamesModule_ProvideHomeTabPcGamesModelFactory(HomeTabPcGamesModule module, Provider<HomeTabPcGamesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeTabPcGamesContract.Model get() {
    // No result is stored, so the provider runs on every get. A null from the module raises a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideHomeTabPcGamesModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeTabPcGamesContract.Model> create(HomeTabPcGamesModule module, Provider<HomeTabPcGamesModel> modelProvider) {
    return new HomeTabPcGamesModule_ProvideHomeTabPcGamesModelFactory(module, modelProvider);
  }

  public static HomeTabPcGamesContract.Model proxyProvideHomeTabPcGamesModel(HomeTabPcGamesModule instance, HomeTabPcGamesModel model) {
    return instance.provideHomeTabPcGamesModel(model);
  }
}
