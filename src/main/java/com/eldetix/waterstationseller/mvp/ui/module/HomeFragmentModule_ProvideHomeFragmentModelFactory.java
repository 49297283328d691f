/*
 * Adapts HomeFragmentModule's model binding to a Dagger Factory. Each get call pulls a
 * HomeFragmentModel from the stored provider, runs it through the module's
 * provideHomeFragmentModel and refuses null. create is how the component gets an instance. The
 * static proxy calls the module method directly and skips the null check. Module and provider are
 * fixed at construction.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.HomeFragmentContract;
import com.eldetix.waterstationseller.mvp.ui.model.HomeFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvideHomeFragmentModelFactory implements Factory<HomeFragmentContract.Model> {
  private final HomeFragmentModule module;

  private final Provider<HomeFragmentModel> modelProvider;

  public HomeFragmentModule_ProvideHomeFragmentModelFactory(HomeFragmentModule module,
      Provider<HomeFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeFragmentContract.Model get() {
    // If the provider or the module returns null, this throws NullPointerException with the
    // message instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideHomeFragmentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragmentContract.Model> create(HomeFragmentModule module,
      Provider<HomeFragmentModel> modelProvider) {
    return new HomeFragmentModule_ProvideHomeFragmentModelFactory(module, modelProvider);
  }

  /** Proxies {@link HomeFragmentModule#provideHomeFragmentModel(HomeFragmentModel)}. */
  public static HomeFragmentContract.Model proxyProvideHomeFragmentModel(HomeFragmentModule instance,
      HomeFragmentModel model) {
    return instance.provideHomeFragmentModel(model);
  }
}
