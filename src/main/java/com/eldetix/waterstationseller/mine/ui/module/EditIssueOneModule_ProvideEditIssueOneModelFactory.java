/*
 * Produces EditIssueOneContract.Model for Dagger by fetching an EditIssueOneModel from
 * modelProvider and passing it through EditIssueOneModule.provideEditIssueOneModel, then rejecting
 * null. Each get() repeats the provider and module calls because the factory holds no result. The
 * static proxy makes the module call with a supplied model and no null check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.EditIssueOneContract;
import com.eldetix.waterstationseller.mine.ui.model.EditIssueOneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditIssueOneModule_ProvideEditIssueOneModelFactory implements Factory<EditIssueOneContract.Model> {
  private final EditIssueOneModule module;

  private final Provider<EditIssueOneModel> modelProvider;

  public EditIssueOneModule_ProvideEditIssueOneModelFactory(
      EditIssueOneModule module, Provider<EditIssueOneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditIssueOneContract.Model get() {
    // The provider is asked before the module; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideEditIssueOneModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditIssueOneContract.Model> create(
      EditIssueOneModule module, Provider<EditIssueOneModel> modelProvider) {
    return new EditIssueOneModule_ProvideEditIssueOneModelFactory(module, modelProvider);
  }

  /** Proxies {@link EditIssueOneModule#provideEditIssueOneModel(EditIssueOneModel)}. */
  public static EditIssueOneContract.Model proxyProvideEditIssueOneModel(
      EditIssueOneModule instance, EditIssueOneModel model) {
    return instance.provideEditIssueOneModel(model);
  }
}
