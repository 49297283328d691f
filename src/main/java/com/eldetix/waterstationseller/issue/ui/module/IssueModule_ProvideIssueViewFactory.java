/*
 * Exposes the View held by an IssueModule through Dagger's Factory interface; get and the static
 * proxy both read the same stored View, but only get rejects null.
 */
package com.eldetix.waterstationseller.issue.ui.module;

import com.eldetix.waterstationseller.issue.ui.contract.IssueContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IssueModule_ProvideIssueViewFactory implements Factory<IssueContract.View> {
  private final IssueModule module;

  public IssueModule_ProvideIssueViewFactory(IssueModule module) {
    this.module = module;
  }

  @Override
  public IssueContract.View get() {
    // Throws NullPointerException with this message if the module was constructed with a null
    // View.
    return Preconditions.checkNotNull(module.provideIssueView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IssueContract.View> create(IssueModule module) {
    return new IssueModule_ProvideIssueViewFactory(module);
  }

  /**
   * Proxies {@link IssueModule#provideIssueView()}.
   */
  public static IssueContract.View proxyProvideIssueView(IssueModule instance) {
    return instance.provideIssueView();
  }
}
