/*
 * Gives Dagger the edit-issue View by calling EditIssueModule.provideEditIssueView on every get(),
 * throwing NullPointerException if it is null. create binds one module; the static proxy reads the
 * view without the check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.EditIssueContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditIssueModule_ProvideEditIssueViewFactory implements Factory<EditIssueContract.View> {
  private final EditIssueModule module;

  public EditIssueModule_ProvideEditIssueViewFactory(EditIssueModule module) {
    this.module = module;
  }

  @Override
  public EditIssueContract.View get() {
    // The module returns the view from its constructor, so a null passed there is caught here.
    return Preconditions.checkNotNull(module.provideEditIssueView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditIssueContract.View> create(EditIssueModule module) {
    return new EditIssueModule_ProvideEditIssueViewFactory(module);
  }

  /** Proxies {@link EditIssueModule#provideEditIssueView()}. */
  public static EditIssueContract.View proxyProvideEditIssueView(EditIssueModule instance) {
    return instance.provideEditIssueView();
  }
}
