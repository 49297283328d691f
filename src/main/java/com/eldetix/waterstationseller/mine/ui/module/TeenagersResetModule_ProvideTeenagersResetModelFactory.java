/*
 * Supplies the TeenagersResetContract.Model binding. get() obtains a TeenagersResetModel from
 * modelProvider, passes it to TeenagersResetModule.provideTeenagersResetModel, and refuses a null
 * result.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.TeenagersResetContract;
import com.eldetix.waterstationseller.mine.ui.model.TeenagersResetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TeenagersResetContract.Model by passing the TeenagersResetModel from modelProvider through the module's
 * provide method.
 */
public final class TeenagersResetModule_ProvideTeenagersResetModelFactory implements Factory<TeenagersResetContract.Model> {
  private final TeenagersResetModule module;

  /**
   * Resolved only within get(), so whether repeated calls share one model depends on how this
   * provider is scoped.
   */
  private final Provider<TeenagersResetModel> modelProvider;

  public TeenagersResetModule_ProvideTeenagersResetModelFactory(
      TeenagersResetModule module, Provider<TeenagersResetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is read first, then the module method, then checkNotNull. The check throws a
   * NullPointerException with the message shown if the module returns null.
   */
  @Override
  public TeenagersResetContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTeenagersResetModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, typed as Factory.
   */
  public static Factory<TeenagersResetContract.Model> create(
      TeenagersResetModule module, Provider<TeenagersResetModel> modelProvider) {
    return new TeenagersResetModule_ProvideTeenagersResetModelFactory(module, modelProvider);
  }

  /** Proxies {@link TeenagersResetModule#provideTeenagersResetModel(TeenagersResetModel)}. */
  public static TeenagersResetContract.Model proxyProvideTeenagersResetModel(
      TeenagersResetModule instance, TeenagersResetModel model) {
    // The caller supplies the model, so neither the provider nor the null check is used.
    return instance.provideTeenagersResetModel(model);
  }
}
