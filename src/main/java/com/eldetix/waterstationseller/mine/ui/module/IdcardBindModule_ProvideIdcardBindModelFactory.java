/*
 * Produces the IdcardBindContract.Model binding. get() resolves an IdcardBindModel from
 * modelProvider, passes it to IdcardBindModule.provideIdcardBindModel, and rejects a null result.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.IdcardBindContract;
import com.eldetix.waterstationseller.mine.ui.model.IdcardBindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IdcardBindContract.Model by passing the IdcardBindModel from modelProvider through the module's
 * provide method.
 */
public final class IdcardBindModule_ProvideIdcardBindModelFactory implements Factory<IdcardBindContract.Model> {
  private final IdcardBindModule module;

  /**
   * Not touched by the constructor; resolved on each get().
   */
  private final Provider<IdcardBindModel> modelProvider;

  public IdcardBindModule_ProvideIdcardBindModelFactory(
      IdcardBindModule module, Provider<IdcardBindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is read first, then the module method runs, then the null check. On a null return
   * the check throws a NullPointerException with the message shown.
   */
  @Override
  public IdcardBindContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideIdcardBindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IdcardBindContract.Model> create(
      IdcardBindModule module, Provider<IdcardBindModel> modelProvider) {
    return new IdcardBindModule_ProvideIdcardBindModelFactory(module, modelProvider);
  }

  /** Proxies {@link IdcardBindModule#provideIdcardBindModel(IdcardBindModel)}. */
  public static IdcardBindContract.Model proxyProvideIdcardBindModel(
      IdcardBindModule instance, IdcardBindModel model) {
    // Works on a model the caller passes in, skipping both the provider and the null check.
    return instance.provideIdcardBindModel(model);
  }
}
