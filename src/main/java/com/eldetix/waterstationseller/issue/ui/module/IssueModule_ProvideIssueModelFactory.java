/*
 * Turns IssueModule.provideIssueModel into a Dagger Factory: get fetches an IssueModel from
 * modelProvider, hands it to the module and null-checks the result, so a new model object appears
 * only if the provider makes one.
 */
package com.eldetix.waterstationseller.issue.ui.module;

import com.eldetix.waterstationseller.issue.ui.contract.IssueContract;
import com.eldetix.waterstationseller.issue.ui.model.IssueModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IssueModule_ProvideIssueModelFactory implements Factory<IssueContract.Model> {
  private final IssueModule module;

  private final Provider<IssueModel> modelProvider;

  public IssueModule_ProvideIssueModelFactory(IssueModule module,
      Provider<IssueModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IssueContract.Model get() {
    return Preconditions.checkNotNull(module.provideIssueModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IssueContract.Model> create(IssueModule module,
      Provider<IssueModel> modelProvider) {
    return new IssueModule_ProvideIssueModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link IssueModule#provideIssueModel(IssueModel)}.
   */
  public static IssueContract.Model proxyProvideIssueModel(IssueModule instance,
      IssueModel model) {
    // Skips both the provider and the null check, so the caller must supply the IssueModel and
    // accepts whatever the module returns.
    return instance.provideIssueModel(model);
  }
}
