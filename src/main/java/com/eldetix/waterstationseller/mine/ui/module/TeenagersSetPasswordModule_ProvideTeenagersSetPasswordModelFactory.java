/*
 * Adapts the module's model-provide method into a Dagger Factory. Each get() pulls a
 * TeenagersSetPasswordModel from modelProvider, hands it to the module, and checks that the result
 * is not null. create() builds an instance for a component to hold, and the static proxy calls the
 * module directly without a provider.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.TeenagersSetPasswordContract;
import com.eldetix.waterstationseller.mine.ui.model.TeenagersSetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TeenagersSetPasswordContract.Model by passing the TeenagersSetPasswordModel from modelProvider through the module's
 * provide method.
 */
public final class TeenagersSetPasswordModule_ProvideTeenagersSetPasswordModelFactory implements Factory<TeenagersSetPasswordContract.Model> {
  private final TeenagersSetPasswordModule module;

  /**
   * Read once per get(). Whether every call gets the same model depends on the provider passed in,
   * for example one wrapped in DoubleCheck.
   */
  private final Provider<TeenagersSetPasswordModel> modelProvider;

  public TeenagersSetPasswordModule_ProvideTeenagersSetPasswordModelFactory(
      TeenagersSetPasswordModule module, Provider<TeenagersSetPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeenagersSetPasswordContract.Model get() {
    // A null from the module throws NullPointerException with this message instead of being passed
    // on to whoever asked for the Model.
    return Preconditions.checkNotNull(
        module.provideTeenagersSetPasswordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; components call this rather than new.
   */
  public static Factory<TeenagersSetPasswordContract.Model> create(
      TeenagersSetPasswordModule module, Provider<TeenagersSetPasswordModel> modelProvider) {
    return new TeenagersSetPasswordModule_ProvideTeenagersSetPasswordModelFactory(module, modelProvider);
  }

  /** Proxies {@link TeenagersSetPasswordModule#provideTeenagersSetPasswordModel(TeenagersSetPasswordModel)}. */
  public static TeenagersSetPasswordContract.Model proxyProvideTeenagersSetPasswordModel(
      TeenagersSetPasswordModule instance, TeenagersSetPasswordModel model) {
    // Unlike get(), this applies no null check, so the module's result is returned as it is.
    return instance.provideTeenagersSetPasswordModel(model);
  }
}
