/*
 * Adapts IssueOnePageModule.provideIssueOnePageModel to Dagger's Factory: get asks modelProvider
 * for an IssueOnePageModel, routes it through the module and fails on a null result. create is how
 * a component obtains the factory, and the static proxy offers the same module call for callers
 * that already hold the model.
 */
package com.eldetix.waterstationseller.issue.ui.module;

import com.eldetix.waterstationseller.issue.ui.contract.IssueOnePageContract;
import com.eldetix.waterstationseller.issue.ui.model.IssueOnePageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IssueOnePageModule_ProvideIssueOnePageModelFactory implements Factory<IssueOnePageContract.Model> {
  private final IssueOnePageModule module;

  private final Provider<IssueOnePageModel> modelProvider;

  public IssueOnePageModule_ProvideIssueOnePageModelFactory(IssueOnePageModule module,
      Provider<IssueOnePageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IssueOnePageContract.Model get() {
    // The provider is called before the module, so each get may yield a fresh model unless the
    // provider itself keeps one.
    return Preconditions.checkNotNull(module.provideIssueOnePageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IssueOnePageContract.Model> create(IssueOnePageModule module,
      Provider<IssueOnePageModel> modelProvider) {
    return new IssueOnePageModule_ProvideIssueOnePageModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link IssueOnePageModule#provideIssueOnePageModel(IssueOnePageModel)}.
   */
  public static IssueOnePageContract.Model proxyProvideIssueOnePageModel(IssueOnePageModule instance,
      IssueOnePageModel model) {
    return instance.provideIssueOnePageModel(model);
  }
}
