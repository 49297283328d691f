/*
 * Builds the LaHeiBuyer Model binding: get() takes a LaHeiBuyerModel from modelProvider, passes it
 * to the module's provideLaHeiBuyerModel and rejects null. create() constructs the factory from a
 * module and a provider, and proxyProvideLaHeiBuyerModel calls the module method directly with a
 * supplied model and no check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.LaHeiBuyerContract;
import com.eldetix.waterstationseller.mine.ui.model.LaHeiBuyerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaHeiBuyerModule_ProvideLaHeiBuyerModelFactory implements Factory<LaHeiBuyerContract.Model> {
  private final LaHeiBuyerModule module;

  private final Provider<LaHeiBuyerModel> modelProvider;

  public LaHeiBuyerModule_ProvideLaHeiBuyerModelFactory(LaHeiBuyerModule module,
      Provider<LaHeiBuyerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LaHeiBuyerContract.Model get() {
    // Since the module returns the model unchanged, a null result means modelProvider itself
    // returned null.
    return Preconditions.checkNotNull(
        module.provideLaHeiBuyerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LaHeiBuyerContract.Model> create(LaHeiBuyerModule module,
      Provider<LaHeiBuyerModel> modelProvider) {
    return new LaHeiBuyerModule_ProvideLaHeiBuyerModelFactory(module, modelProvider);
  }

  public static LaHeiBuyerContract.Model proxyProvideLaHeiBuyerModel(LaHeiBuyerModule instance,
      LaHeiBuyerModel model) {
    return instance.provideLaHeiBuyerModel(model);
  }
}
