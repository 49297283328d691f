/*
 * Resolves EditIssueContract.Model for Dagger: get() takes an EditIssueModel from modelProvider,
 * hands it to EditIssueModule.provideEditIssueModel and checks the result for null. No instance is
 * kept here, so each get() calls the provider and module again. The static proxy calls the module
 * with a given model and no check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.EditIssueContract;
import com.eldetix.waterstationseller.mine.ui.model.EditIssueModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditIssueModule_ProvideEditIssueModelFactory implements Factory<EditIssueContract.Model> {
  private final EditIssueModule module;

  private final Provider<EditIssueModel> modelProvider;

  public EditIssueModule_ProvideEditIssueModelFactory(
      EditIssueModule module, Provider<EditIssueModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditIssueContract.Model get() {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(module.provideEditIssueModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditIssueContract.Model> create(
      EditIssueModule module, Provider<EditIssueModel> modelProvider) {
    return new EditIssueModule_ProvideEditIssueModelFactory(module, modelProvider);
  }

  /** Proxies {@link EditIssueModule#provideEditIssueModel(EditIssueModel)}. */
  public static EditIssueContract.Model proxyProvideEditIssueModel(
      EditIssueModule instance, EditIssueModel model) {
    return instance.provideEditIssueModel(model);
  }
}
