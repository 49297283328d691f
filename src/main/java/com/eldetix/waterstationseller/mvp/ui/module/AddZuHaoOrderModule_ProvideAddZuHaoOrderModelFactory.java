/*
 * Adapts AddZuHaoOrderModule's model binding to Dagger's Factory interface. Each get call takes an
 * AddZuHaoOrderModel from the stored provider, passes it through the module's provide method and
 * rejects a null result. The component obtains instances through create. The static proxy calls
 * the same module method directly, without the null check. The module and provider are fixed at
 * construction and shared by every get call.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.AddZuHaoOrderContract;
import com.eldetix.waterstationseller.mvp.ui.model.AddZuHaoOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddZuHaoOrderModule_ProvideAddZuHaoOrderModelFactory implements Factory<AddZuHaoOrderContract.Model> {
  private final AddZuHaoOrderModule module;

  private final Provider<AddZuHaoOrderModel> modelProvider;

  public AddZuHaoOrderModule_ProvideAddZuHaoOrderModelFactory(AddZuHaoOrderModule module,
      Provider<AddZuHaoOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddZuHaoOrderContract.Model get() {
    // A null from either the model provider or the module method throws NullPointerException with
    // this message, so the injection target never receives null.
    return Preconditions.checkNotNull(
        module.provideAddZuHaoOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddZuHaoOrderContract.Model> create(AddZuHaoOrderModule module,
      Provider<AddZuHaoOrderModel> modelProvider) {
    return new AddZuHaoOrderModule_ProvideAddZuHaoOrderModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link AddZuHaoOrderModule#provideAddZuHaoOrderModel(AddZuHaoOrderModel)}.
   */
  public static AddZuHaoOrderContract.Model proxyProvideAddZuHaoOrderModel(AddZuHaoOrderModule instance,
      AddZuHaoOrderModel model) {
    return instance.provideAddZuHaoOrderModel(model);
  }
}
