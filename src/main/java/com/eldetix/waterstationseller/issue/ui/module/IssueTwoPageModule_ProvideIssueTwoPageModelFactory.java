/*
 * Adapts IssueTwoPageModule.provideIssueTwoPageModel to Dagger's Factory: get fetches an
 * IssueTwoPageModel from modelProvider, runs it through the module and throws on a null result.
 * create builds the factory for a component to hold, and the static proxy calls the module method
 * directly for a caller that supplies its own model.
 */
package com.eldetix.waterstationseller.issue.ui.module;

import com.eldetix.waterstationseller.issue.ui.contract.IssueTwoPageContract;
import com.eldetix.waterstationseller.issue.ui.model.IssueTwoPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IssueTwoPageModule_ProvideIssueTwoPageModelFactory implements Factory<IssueTwoPageContract.Model> {
  private final IssueTwoPageModule module;

  /**
   * Queried on each get; sharing one model across calls depends on how this provider was built,
   * not on this factory.
   */
  private final Provider<IssueTwoPageModel> modelProvider;

  public IssueTwoPageModule_ProvideIssueTwoPageModelFactory(IssueTwoPageModule module,
      Provider<IssueTwoPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IssueTwoPageContract.Model get() {
    return Preconditions.checkNotNull(module.provideIssueTwoPageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IssueTwoPageContract.Model> create(IssueTwoPageModule module,
      Provider<IssueTwoPageModel> modelProvider) {
    return new IssueTwoPageModule_ProvideIssueTwoPageModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link IssueTwoPageModule#provideIssueTwoPageModel(IssueTwoPageModel)}.
   */
  public static IssueTwoPageContract.Model proxyProvideIssueTwoPageModel(IssueTwoPageModule instance,
      IssueTwoPageModel model) {
    return instance.provideIssueTwoPageModel(model);
  }
}
