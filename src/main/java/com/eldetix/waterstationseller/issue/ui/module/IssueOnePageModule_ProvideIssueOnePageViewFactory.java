/*
 * Lets a Dagger component obtain the View stored in an IssueOnePageModule through a Factory; get
 * adds a null check that the static proxy omits.
 */
package com.eldetix.waterstationseller.issue.ui.module;

import com.eldetix.waterstationseller.issue.ui.contract.IssueOnePageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IssueOnePageModule_ProvideIssueOnePageViewFactory implements Factory<IssueOnePageContract.View> {
  private final IssueOnePageModule module;

  public IssueOnePageModule_ProvideIssueOnePageViewFactory(IssueOnePageModule module) {
    // The module is held by reference, so its View is read again at each get call.
    this.module = module;
  }

  @Override
  public IssueOnePageContract.View get() {
    // With a null View passed to the module constructor, this line throws NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.provideIssueOnePageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IssueOnePageContract.View> create(IssueOnePageModule module) {
    return new IssueOnePageModule_ProvideIssueOnePageViewFactory(module);
  }

  /**
   * Proxies {@link IssueOnePageModule#provideIssueOnePageView()}.
   */
  public static IssueOnePageContract.View proxyProvideIssueOnePageView(IssueOnePageModule instance) {
    return instance.provideIssueOnePageView();
  }
}
