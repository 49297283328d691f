/*
 * Provides the NotiSetup Model binding: get() requests a NotiSetupModel from modelProvider, routes
 * it through the module's provideNotiSetupModel and throws if the result is null. create()
 * constructs the factory from its module and provider, and proxyProvideNotiSetupModel invokes the
 * module method directly with a model the caller supplies.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.NotiSetupContract;
import com.eldetix.waterstationseller.mine.ui.model.NotiSetupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotiSetupModule_ProvideNotiSetupModelFactory implements Factory<NotiSetupContract.Model> {
  private final NotiSetupModule module;

  private final Provider<NotiSetupModel> modelProvider;

  public NotiSetupModule_ProvideNotiSetupModelFactory(NotiSetupModule module,
      Provider<NotiSetupModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NotiSetupContract.Model get() {
    // The provider is queried before the module method runs; since that method returns its
    // argument, the null check guards the provider's output.
    return Preconditions.checkNotNull(
        module.provideNotiSetupModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotiSetupContract.Model> create(NotiSetupModule module,
      Provider<NotiSetupModel> modelProvider) {
    return new NotiSetupModule_ProvideNotiSetupModelFactory(module, modelProvider);
  }

  public static NotiSetupContract.Model proxyProvideNotiSetupModel(NotiSetupModule instance,
      NotiSetupModel model) {
    return instance.provideNotiSetupModel(model);
  }
}
