/*
 * Supplies UpperAndLowerContract.Model by passing an UpperAndLowerModel from modelProvider through
 * UpperAndLowerModule.provideUpperAndLowerModel. The provider is asked on every get(), so whether
 * all callers receive one model depends on that provider's scope.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.UpperAndLowerContract;
import com.eldetix.waterstationseller.mine.ui.model.UpperAndLowerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpperAndLowerModule_ProvideUpperAndLowerModelFactory implements Factory<UpperAndLowerContract.Model> {
  private final UpperAndLowerModule module;

  private final Provider<UpperAndLowerModel> modelProvider;

  public UpperAndLowerModule_ProvideUpperAndLowerModelFactory(UpperAndLowerModule module,
      Provider<UpperAndLowerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpperAndLowerContract.Model get() {
    // The provider builds the model first, the module returns it as the interface, and a null
    // result throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideUpperAndLowerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpperAndLowerContract.Model> create(UpperAndLowerModule module,
      Provider<UpperAndLowerModel> modelProvider) {
    return new UpperAndLowerModule_ProvideUpperAndLowerModelFactory(module, modelProvider);
  }

  // Takes an already built model, so neither the provider nor the null check is used.
  public static UpperAndLowerContract.Model proxyProvideUpperAndLowerModel(UpperAndLowerModule instance,
      UpperAndLowerModel model) {
    return instance.provideUpperAndLowerModel(model);
  }
}
