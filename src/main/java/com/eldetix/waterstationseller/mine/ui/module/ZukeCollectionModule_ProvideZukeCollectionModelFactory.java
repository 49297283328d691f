/*
 * Supplies ZukeCollectionContract.Model by passing a ZukeCollectionModel from modelProvider
 * through ZukeCollectionModule.provideZukeCollectionModel. The provider is consulted on each
 * get(), so whether one model is shared depends on how that provider is scoped.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.ZukeCollectionContract;
import com.eldetix.waterstationseller.mine.ui.model.ZukeCollectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZukeCollectionModule_ProvideZukeCollectionModelFactory implements Factory<ZukeCollectionContract.Model> {
  private final ZukeCollectionModule module;

  private final Provider<ZukeCollectionModel> modelProvider;

  public ZukeCollectionModule_ProvideZukeCollectionModelFactory(ZukeCollectionModule module,
      Provider<ZukeCollectionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZukeCollectionContract.Model get() {
    // The provider builds the model first, the module returns it as the interface, and a null
    // result throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideZukeCollectionModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZukeCollectionContract.Model> create(ZukeCollectionModule module,
      Provider<ZukeCollectionModel> modelProvider) {
    return new ZukeCollectionModule_ProvideZukeCollectionModelFactory(module, modelProvider);
  }

  // Takes a ready model, so both the provider and the null check are skipped.
  public static ZukeCollectionContract.Model proxyProvideZukeCollectionModel(ZukeCollectionModule instance,
      ZukeCollectionModel model) {
    return instance.provideZukeCollectionModel(model);
  }
}
