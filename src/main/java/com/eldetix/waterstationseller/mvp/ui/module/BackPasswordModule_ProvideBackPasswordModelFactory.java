/*
 * Adapts BackPasswordModule's model binding to a Dagger Factory. Each get call pulls a
 * BackPasswordModel from the stored provider, runs it through the module's provide method and
 * refuses a null result. create is how the component builds an instance. The static proxy invokes
 * the module method directly and skips the null check. The same module and provider serve every
 * call.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.BackPasswordContract;
import com.eldetix.waterstationseller.mvp.ui.model.BackPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackPasswordModule_ProvideBackPasswordModelFactory implements Factory<BackPasswordContract.Model> {
  private final BackPasswordModule module;

  private final Provider<BackPasswordModel> modelProvider;

  public BackPasswordModule_ProvideBackPasswordModelFactory(BackPasswordModule module,
      Provider<BackPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BackPasswordContract.Model get() {
    // NullPointerException with this message is thrown if the provider or the module method yields
    // null.
    return Preconditions.checkNotNull(
        module.provideBackPasswordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackPasswordContract.Model> create(BackPasswordModule module,
      Provider<BackPasswordModel> modelProvider) {
    return new BackPasswordModule_ProvideBackPasswordModelFactory(module, modelProvider);
  }

  /** Proxies {@link BackPasswordModule#provideBackPasswordModel(BackPasswordModel)}. */
  public static BackPasswordContract.Model proxyProvideBackPasswordModel(BackPasswordModule instance,
      BackPasswordModel model) {
    return instance.provideBackPasswordModel(model);
  }
}
