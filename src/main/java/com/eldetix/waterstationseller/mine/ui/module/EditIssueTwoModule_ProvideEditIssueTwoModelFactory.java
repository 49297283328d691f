/*
 * Yields EditIssueTwoContract.Model for Dagger: get() takes an EditIssueTwoModel from
 * modelProvider, passes it to EditIssueTwoModule.provideEditIssueTwoModel and rejects null. Since
 * the factory keeps no instance, each get() calls both again. The static proxy runs the module
 * call with a given model and skips the null check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.EditIssueTwoContract;
import com.eldetix.waterstationseller.mine.ui.model.EditIssueTwoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditIssueTwoModule_ProvideEditIssueTwoModelFactory implements Factory<EditIssueTwoContract.Model> {
  private final EditIssueTwoModule module;

  private final Provider<EditIssueTwoModel> modelProvider;

  public EditIssueTwoModule_ProvideEditIssueTwoModelFactory(
      EditIssueTwoModule module, Provider<EditIssueTwoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditIssueTwoContract.Model get() {
    // The provider runs first; a null from the module throws NullPointerException with this
    // message rather than being returned.
    return Preconditions.checkNotNull(module.provideEditIssueTwoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditIssueTwoContract.Model> create(
      EditIssueTwoModule module, Provider<EditIssueTwoModel> modelProvider) {
    return new EditIssueTwoModule_ProvideEditIssueTwoModelFactory(module, modelProvider);
  }

  /** Proxies {@link EditIssueTwoModule#provideEditIssueTwoModel(EditIssueTwoModel)}. */
  public static EditIssueTwoContract.Model proxyProvideEditIssueTwoModel(
      EditIssueTwoModule instance, EditIssueTwoModel model) {
    return instance.provideEditIssueTwoModel(model);
  }
}
