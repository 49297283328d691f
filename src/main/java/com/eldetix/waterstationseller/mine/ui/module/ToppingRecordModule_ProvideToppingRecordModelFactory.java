/*
 * Supplies ToppingRecordContract.Model by passing a ToppingRecordModel from modelProvider through
 * ToppingRecordModule.provideToppingRecordModel. The model is fetched from the provider on every
 * get(), so whether callers share one instance depends on how that provider is scoped.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.ToppingRecordContract;
import com.eldetix.waterstationseller.mine.ui.model.ToppingRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToppingRecordModule_ProvideToppingRecordModelFactory implements Factory<ToppingRecordContract.Model> {
  private final ToppingRecordModule module;

  private final Provider<ToppingRecordModel> modelProvider;

  public ToppingRecordModule_ProvideToppingRecordModelFactory(ToppingRecordModule module,
      Provider<ToppingRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ToppingRecordContract.Model get() {
    // The provider builds the model first, the module returns it as the interface, and a null
    // result throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideToppingRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToppingRecordContract.Model> create(ToppingRecordModule module,
      Provider<ToppingRecordModel> modelProvider) {
    return new ToppingRecordModule_ProvideToppingRecordModelFactory(module, modelProvider);
  }

  // Takes a ready model, so both the provider and the null check are skipped.
  public static ToppingRecordContract.Model proxyProvideToppingRecordModel(ToppingRecordModule instance,
      ToppingRecordModel model) {
    return instance.provideToppingRecordModel(model);
  }
}
