/*
 * Supplies PublicNumberContract.Model by routing the PublicNumberModel from modelProvider through
 * PublicNumberModule.providePublicNumberModel, which returns the object it receives. The contract
 * binding is therefore the concrete model under its interface type. get() asks the provider on
 * every call, and create and the proxy are the other ways in.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.PublicNumberContract;
import com.eldetix.waterstationseller.mvp.ui.model.PublicNumberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicNumberModule_ProvidePublicNumberModelFactory
    implements Factory<PublicNumberContract.Model> {
  private final PublicNumberModule module;

  /**
   * This provider is asked anew on each get(), so whether callers share one model is decided by
   * this provider's binding.
   */
  private final Provider<PublicNumberModel> modelProvider;

  public PublicNumberModule_ProvidePublicNumberModelFactory(
      PublicNumberModule module, Provider<PublicNumberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Because the module passes its argument through, only a null from modelProvider makes this
   * throw NullPointerException.
   */
  @Override
  public PublicNumberContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePublicNumberModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublicNumberContract.Model> create(
      PublicNumberModule module, Provider<PublicNumberModel> modelProvider) {
    return new PublicNumberModule_ProvidePublicNumberModelFactory(module, modelProvider);
  }

  /** Proxies {@link PublicNumberModule#providePublicNumberModel(PublicNumberModel)}. */
  public static PublicNumberContract.Model proxyProvidePublicNumberModel(
      PublicNumberModule instance, PublicNumberModel model) {
    // This returns the model argument as given, with no null check.
    return instance.providePublicNumberModel(model);
  }
}
