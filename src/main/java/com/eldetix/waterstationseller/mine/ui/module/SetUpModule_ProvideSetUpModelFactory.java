/*
 * Supplies SetUpContract.Model to Dagger: each get() draws a SetUpModel from modelProvider and
 * passes it through SetUpModule.provideSetUpModel, which returns it as is, then rejects null.
 * create() wraps the same two inputs, and the proxy method calls the module directly.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.SetUpContract;
import com.eldetix.waterstationseller.mine.ui.model.SetUpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** 
 * @Describe 系统设置页
 */
public final class SetUpModule_ProvideSetUpModelFactory implements Factory<SetUpContract.Model> {
  private final SetUpModule module;

  private final Provider<SetUpModel> modelProvider;

  public SetUpModule_ProvideSetUpModelFactory(SetUpModule module, Provider<SetUpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetUpContract.Model get() {
    // modelProvider.get() is evaluated before the module call; a null outcome throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSetUpModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetUpContract.Model> create(
      SetUpModule module, Provider<SetUpModel> modelProvider) {
    return new SetUpModule_ProvideSetUpModelFactory(module, modelProvider);
  }

  /** Proxies {@link SetUpModule#provideSetUpModel(SetUpModel)}. */
  public static SetUpContract.Model proxyProvideSetUpModel(SetUpModule instance, SetUpModel model) {
    // There is no null check here, unlike in get().
    return instance.provideSetUpModel(model);
  }
}
