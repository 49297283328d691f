/*
 * Supplies HomeTabMobileGamesContract.Model to a Dagger graph. It asks modelProvider for a
 * HomeTabMobileGamesModel and passes that through the module's provide method. create builds a
 * factory from the two dependencies, get does the work on each call, and the static proxy calls
 * the provide method directly without a provider.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabMobileGamesContract;
import com.eldetix.waterstationseller.mvp.ui.model.HomeTabMobileGamesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeTabMobileGamesModule_ProvideHomeTabMobileGamesModelFactory implements Factory<HomeTabMobileGamesContract.Model> {
  private final HomeTabMobileGamesModule module;

  private final Provider<HomeTabMobileGamesModel> modelProvider;

  public HomeTabMobileGamesModule_ProvideHomeTabMobileGamesModelFactory(HomeTabMobileGamesModule module, Provider<HomeTabMobileGamesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeTabMobileGamesContract.Model get() {
    // The provider is asked again on every get because this factory keeps no cached result. If the
    // module returns null, a NullPointerException with the message below is thrown instead of the
    // null reaching the caller.
    return Preconditions.checkNotNull(
        module.provideHomeTabMobileGamesModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeTabMobileGamesContract.Model> create(HomeTabMobileGamesModule module, Provider<HomeTabMobileGamesModel> modelProvider) {
    return new HomeTabMobileGamesModule_ProvideHomeTabMobileGamesModelFactory(module, modelProvider);
  }

  public static HomeTabMobileGamesContract.Model proxyProvideHomeTabMobileGamesModel(HomeTabMobileGamesModule instance, HomeTabMobileGamesModel model) {
    return instance.provideHomeTabMobileGamesModel(model);
  }
}
