/*
 * Supplies the EditIssueOne View to Dagger by asking EditIssueOneModule for it on each get(),
 * which returns the view stored by the module's constructor. get() throws NullPointerException on
 * null; the static proxy returns the value unchecked.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.EditIssueOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditIssueOneModule_ProvideEditIssueOneViewFactory implements Factory<EditIssueOneContract.View> {
  private final EditIssueOneModule module;

  public EditIssueOneModule_ProvideEditIssueOneViewFactory(EditIssueOneModule module) {
    this.module = module;
  }

  @Override
  public EditIssueOneContract.View get() {
    // A module built with a null view fails here when the View is requested, not when the module
    // is created.
    return Preconditions.checkNotNull(module.provideEditIssueOneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditIssueOneContract.View> create(EditIssueOneModule module) {
    return new EditIssueOneModule_ProvideEditIssueOneViewFactory(module);
  }

  /** Proxies {@link EditIssueOneModule#provideEditIssueOneView()}. */
  public static EditIssueOneContract.View proxyProvideEditIssueOneView(EditIssueOneModule instance) {
    return instance.provideEditIssueOneView();
  }
}
