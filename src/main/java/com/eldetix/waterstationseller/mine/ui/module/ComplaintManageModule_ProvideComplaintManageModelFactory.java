/*
 * Produces ComplaintManageContract.Model for Dagger by pulling a ComplaintManageModel from
 * modelProvider and passing it through ComplaintManageModule.provideComplaintManageModel. Each
 * get() asks the provider again and calls the module again; this class keeps no cached instance.
 * The static proxy performs the same call with a caller-supplied model and no null check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.ComplaintManageContract;
import com.eldetix.waterstationseller.mine.ui.model.ComplaintManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplaintManageModule_ProvideComplaintManageModelFactory implements Factory<ComplaintManageContract.Model> {
  private final ComplaintManageModule module;

  private final Provider<ComplaintManageModel> modelProvider;

  public ComplaintManageModule_ProvideComplaintManageModelFactory(
      ComplaintManageModule module, Provider<ComplaintManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ComplaintManageContract.Model get() {
    // The provider is asked first, then the module; a null return throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideComplaintManageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComplaintManageContract.Model> create(
      ComplaintManageModule module, Provider<ComplaintManageModel> modelProvider) {
    return new ComplaintManageModule_ProvideComplaintManageModelFactory(module, modelProvider);
  }

  /** Proxies {@link ComplaintManageModule#provideComplaintManageModel(ComplaintManageModel)}. */
  public static ComplaintManageContract.Model proxyProvideComplaintManageModel(
      ComplaintManageModule instance, ComplaintManageModel model) {
    return instance.provideComplaintManageModel(model);
  }
}
