/*
 * Supplies ScreenContract.Model by passing the ScreenModel from modelProvider through
 * ScreenModule.provideScreenModel, which returns that same object under its contract type. get()
 * asks the provider on every call and keeps nothing of its own. create builds the factory, and the
 * proxy repeats the module call without a null check.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.ScreenContract;
import com.eldetix.waterstationseller.mvp.ui.model.ScreenModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenModule_ProvideScreenModelFactory implements Factory<ScreenContract.Model> {
  private final ScreenModule module;

  private final Provider<ScreenModel> modelProvider;

  public ScreenModule_ProvideScreenModelFactory(
      ScreenModule module, Provider<ScreenModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The module passes its argument through, so this throws NullPointerException only if
   * modelProvider yields null.
   */
  @Override
  public ScreenContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideScreenModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenContract.Model> create(
      ScreenModule module, Provider<ScreenModel> modelProvider) {
    return new ScreenModule_ProvideScreenModelFactory(module, modelProvider);
  }

  /** Proxies {@link ScreenModule#provideScreenModel(ScreenModel)}. */
  public static ScreenContract.Model proxyProvideScreenModel(
      ScreenModule instance, ScreenModel model) {
    return instance.provideScreenModel(model);
  }
}
