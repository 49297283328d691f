/*
 * Adapts IssuePublicModule.provideIssuePublicModel to Dagger's Factory: get pulls an
 * IssuePublicModel from modelProvider, passes it through the module and null-checks the result.
 * create builds the factory for a component, and the static proxy calls the module directly with a
 * model the caller already has.
 */
package com.eldetix.waterstationseller.issue.ui.module;

import com.eldetix.waterstationseller.issue.ui.contract.IssuePublicContract;
import com.eldetix.waterstationseller.issue.ui.model.IssuePublicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IssuePublicModule_ProvideIssuePublicModelFactory implements Factory<IssuePublicContract.Model> {
  private final IssuePublicModule module;

  private final Provider<IssuePublicModel> modelProvider;

  public IssuePublicModule_ProvideIssuePublicModelFactory(IssuePublicModule module,
      Provider<IssuePublicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IssuePublicContract.Model get() {
    // The message names the rule that a @Provides method not marked @Nullable must not return
    // null; breaking it ends in NullPointerException.
    return Preconditions.checkNotNull(module.provideIssuePublicModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IssuePublicContract.Model> create(IssuePublicModule module,
      Provider<IssuePublicModel> modelProvider) {
    return new IssuePublicModule_ProvideIssuePublicModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link IssuePublicModule#provideIssuePublicModel(IssuePublicModel)}.
   */
  public static IssuePublicContract.Model proxyProvideIssuePublicModel(IssuePublicModule instance,
      IssuePublicModel model) {
    return instance.provideIssuePublicModel(model);
  }
}
