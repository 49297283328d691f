/*
 * Resolves ZuHaoMobileGameContract.Model for Dagger. Each get() takes a ZuHaoMobileGameModel from
 * modelProvider, which for that class is typically backed by ZuHaoMobileGameModel_Factory. It then
 * routes the model through ZuHaoMobileGameModule.provideZuHaoMobileGameModel, which returns it
 * unchanged as the contract Model.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.module;

import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ZuHaoMobileGameContract;
import com.eldetix.waterstationseller.zuhaomodule.ui.model.ZuHaoMobileGameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZuHaoMobileGameModule_ProvideZuHaoMobileGameModelFactory implements Factory<ZuHaoMobileGameContract.Model> {
  private final ZuHaoMobileGameModule module;

  private final Provider<ZuHaoMobileGameModel> modelProvider;

  public ZuHaoMobileGameModule_ProvideZuHaoMobileGameModelFactory(
      ZuHaoMobileGameModule module, Provider<ZuHaoMobileGameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZuHaoMobileGameContract.Model get() {
    // The provides method is not @Nullable, so a null result raises a NullPointerException with
    // this message rather than being injected.
    return Preconditions.checkNotNull(
        module.provideZuHaoMobileGameModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZuHaoMobileGameContract.Model> create(
      ZuHaoMobileGameModule module, Provider<ZuHaoMobileGameModel> modelProvider) {
    return new ZuHaoMobileGameModule_ProvideZuHaoMobileGameModelFactory(module, modelProvider);
  }

  /**
   * Applies the binding directly to a module and an existing model, with no provider lookup and no
   * null check.
   */
  public static ZuHaoMobileGameContract.Model proxyProvideZuHaoMobileGameModel(
      ZuHaoMobileGameModule instance, ZuHaoMobileGameModel model) {
    return instance.provideZuHaoMobileGameModel(model);
  }
}
