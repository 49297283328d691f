/*
 * Supplies HomeTabPopularContract.Model by taking a HomeTabPopularModel from modelProvider and
 * running it through the module's provide method. create combines a module with that provider, get
 * performs the lookup each time, and the static proxy works from an existing model.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabPopularContract;
import com.eldetix.waterstationseller.mvp.ui.model.HomeTabPopularModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeTabPopularModule_ProvideHomeTabPopularModelFactory implements Factory<HomeTabPopularContract.Model> {
  private final HomeTabPopularModule module;

  private final Provider<HomeTabPopularModel> modelProvider;

  public HomeTabPopularModule_ProvideHomeTabPopularModelFactory(HomeTabPopularModule module, Provider<HomeTabPopularModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeTabPopularContract.Model get() {
    // Because nothing is cached, every get pulls a fresh value from the provider. A null result
    // from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideHomeTabPopularModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeTabPopularContract.Model> create(HomeTabPopularModule module, Provider<HomeTabPopularModel> modelProvider) {
    return new HomeTabPopularModule_ProvideHomeTabPopularModelFactory(module, modelProvider);
  }

  public static HomeTabPopularContract.Model proxyProvideHomeTabPopularModel(HomeTabPopularModule instance, HomeTabPopularModel model) {
    return instance.provideHomeTabPopularModel(model);
  }
}
