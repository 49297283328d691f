/*
 * Adapts the module's model-provide method into a Factory for TeenagersSwitchContract.Model. get()
 * fetches a TeenagersSwitchModel from modelProvider, passes it through the module and rejects a
 * null result. create() is the entry point a component uses, and the proxy calls the module with a
 * model the caller already has.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.TeenagersSwitchContract;
import com.eldetix.waterstationseller.mine.ui.model.TeenagersSwitchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TeenagersSwitchContract.Model by passing the TeenagersSwitchModel from modelProvider through the module's
 * provide method.
 */
public final class TeenagersSwitchModule_ProvideTeenagersSwitchModelFactory implements Factory<TeenagersSwitchContract.Model> {
  private final TeenagersSwitchModule module;

  /**
   * Consulted on every get(); a memoizing provider makes every call reuse one model.
   */
  private final Provider<TeenagersSwitchModel> modelProvider;

  public TeenagersSwitchModule_ProvideTeenagersSwitchModelFactory(
      TeenagersSwitchModule module, Provider<TeenagersSwitchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeenagersSwitchContract.Model get() {
    // The provider is called before the module, so a failure in building the model surfaces here
    // before the module runs.
    return Preconditions.checkNotNull(
        module.provideTeenagersSwitchModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeenagersSwitchContract.Model> create(
      TeenagersSwitchModule module, Provider<TeenagersSwitchModel> modelProvider) {
    return new TeenagersSwitchModule_ProvideTeenagersSwitchModelFactory(module, modelProvider);
  }

  /** Proxies {@link TeenagersSwitchModule#provideTeenagersSwitchModel(TeenagersSwitchModel)}. */
  public static TeenagersSwitchContract.Model proxyProvideTeenagersSwitchModel(
      TeenagersSwitchModule instance, TeenagersSwitchModel model) {
    // No null check here, unlike get().
    return instance.provideTeenagersSwitchModel(model);
  }
}
