/*
 * Supplies YesterdayRevenueContract.Model by handing a YesterdayRevenueModel from modelProvider to
 * YesterdayRevenueModule.provideYesterdayRevenueModel. Because the provider is called again on
 * every get(), repeated calls yield the same model only if that provider is scoped or cached.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.YesterdayRevenueContract;
import com.eldetix.waterstationseller.mine.ui.model.YesterdayRevenueModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YesterdayRevenueModule_ProvideYesterdayRevenueModelFactory implements Factory<YesterdayRevenueContract.Model> {
  private final YesterdayRevenueModule module;

  private final Provider<YesterdayRevenueModel> modelProvider;

  public YesterdayRevenueModule_ProvideYesterdayRevenueModelFactory(YesterdayRevenueModule module,
      Provider<YesterdayRevenueModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public YesterdayRevenueContract.Model get() {
    // Order of steps: build the model through the provider, pass it through the module, then throw
    // NullPointerException with the quoted message if the result is null.
    return Preconditions.checkNotNull(module.provideYesterdayRevenueModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YesterdayRevenueContract.Model> create(YesterdayRevenueModule module,
      Provider<YesterdayRevenueModel> modelProvider) {
    return new YesterdayRevenueModule_ProvideYesterdayRevenueModelFactory(module, modelProvider);
  }

  // Uses a caller-supplied model directly, skipping the provider and the null check.
  public static YesterdayRevenueContract.Model proxyProvideYesterdayRevenueModel(YesterdayRevenueModule instance,
      YesterdayRevenueModel model) {
    return instance.provideYesterdayRevenueModel(model);
  }
}
