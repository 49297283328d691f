/*
 * Wraps IssuePublicModule's view provider as a Dagger Factory, returning the View given to the
 * module's constructor; get null-checks it and the static proxy does not.
 */
package com.eldetix.waterstationseller.issue.ui.module;

import com.eldetix.waterstationseller.issue.ui.contract.IssuePublicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IssuePublicModule_ProvideIssuePublicViewFactory implements Factory<IssuePublicContract.View> {
  private final IssuePublicModule module;

  public IssuePublicModule_ProvideIssuePublicViewFactory(IssuePublicModule module) {
    this.module = module;
  }

  @Override
  public IssuePublicContract.View get() {
    // A null View surfaces here as NullPointerException when a component resolves the View through
    // this factory.
    return Preconditions.checkNotNull(module.provideIssuePublicView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IssuePublicContract.View> create(IssuePublicModule module) {
    return new IssuePublicModule_ProvideIssuePublicViewFactory(module);
  }

  /**
   * Proxies {@link IssuePublicModule#provideIssuePublicView()}.
   */
  public static IssuePublicContract.View proxyProvideIssuePublicView(IssuePublicModule instance) {
    return instance.provideIssuePublicView();
  }
}
