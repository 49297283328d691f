/*
 * Yields ComplaintContract.Model for Dagger: get() takes a ComplaintModel from modelProvider,
 * passes it through ComplaintModule.provideComplaintModel and checks the result for null. Nothing
 * is cached here, so each get() repeats both calls. The static proxy skips the provider and the
 * null check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.ComplaintContract;
import com.eldetix.waterstationseller.mine.ui.model.ComplaintModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplaintModule_ProvideComplaintModelFactory implements Factory<ComplaintContract.Model> {
  private final ComplaintModule module;

  private final Provider<ComplaintModel> modelProvider;

  public ComplaintModule_ProvideComplaintModelFactory(
      ComplaintModule module, Provider<ComplaintModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ComplaintContract.Model get() {
    // The provider is called first; a null from the module throws NullPointerException with this
    // message rather than being returned.
    return Preconditions.checkNotNull(module.provideComplaintModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComplaintContract.Model> create(
      ComplaintModule module, Provider<ComplaintModel> modelProvider) {
    return new ComplaintModule_ProvideComplaintModelFactory(module, modelProvider);
  }

  /** Proxies {@link ComplaintModule#provideComplaintModel(ComplaintModel)}. */
  public static ComplaintContract.Model proxyProvideComplaintModel(
      ComplaintModule instance, ComplaintModel model) {
    return instance.provideComplaintModel(model);
  }
}
