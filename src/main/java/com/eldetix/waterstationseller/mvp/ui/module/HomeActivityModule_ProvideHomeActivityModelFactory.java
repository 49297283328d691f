/*
 * Adapts HomeActivityModule's model binding to a Dagger Factory. Each get call takes a
 * HomeActivityModel from the stored provider, passes it to the module's provideHomeActivityModel
 * and rejects a null result. create builds the instance the component uses. The static proxy calls
 * that module method directly, with no null check. The same module and provider serve every call.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.HomeActivityContract;
import com.eldetix.waterstationseller.mvp.ui.model.HomeActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideHomeActivityModelFactory implements Factory<HomeActivityContract.Model> {
  private final HomeActivityModule module;

  private final Provider<HomeActivityModel> modelProvider;

  public HomeActivityModule_ProvideHomeActivityModelFactory(HomeActivityModule module,
      Provider<HomeActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeActivityContract.Model get() {
    // NullPointerException with this message is thrown when the provider or the module method
    // returns null, so null is never injected.
    return Preconditions.checkNotNull(
        module.provideHomeActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeActivityContract.Model> create(HomeActivityModule module,
      Provider<HomeActivityModel> modelProvider) {
    return new HomeActivityModule_ProvideHomeActivityModelFactory(module, modelProvider);
  }

  /** Proxies {@link HomeActivityModule#provideHomeActivityModel(HomeActivityModel)}. */
  public static HomeActivityContract.Model proxyProvideHomeActivityModel(HomeActivityModule instance,
      HomeActivityModel model) {
    return instance.provideHomeActivityModel(model);
  }
}
