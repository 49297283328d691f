/*
 * Adapts CommonProblemModule's model binding to a Dagger Factory. Each get call obtains a
 * CommonProblemModel from the stored provider, sends it through the module's provide method and
 * refuses a null result. The component creates instances through create. The static proxy calls
 * the module method directly, without the null check. Every call shares the same module and
 * provider.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.CommonProblemContract;
import com.eldetix.waterstationseller.mvp.ui.model.CommonProblemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonProblemModule_ProvideCommonProblemModelFactory implements Factory<CommonProblemContract.Model> {
  private final CommonProblemModule module;

  private final Provider<CommonProblemModel> modelProvider;

  public CommonProblemModule_ProvideCommonProblemModelFactory(CommonProblemModule module,
      Provider<CommonProblemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonProblemContract.Model get() {
    // If either the provider or the module method gives null, this throws NullPointerException
    // with the message rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideCommonProblemModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonProblemContract.Model> create(CommonProblemModule module,
      Provider<CommonProblemModel> modelProvider) {
    return new CommonProblemModule_ProvideCommonProblemModelFactory(module, modelProvider);
  }

  /** Proxies {@link CommonProblemModule#provideCommonProblemModel(CommonProblemModel)}. */
  public static CommonProblemContract.Model proxyProvideCommonProblemModel(CommonProblemModule instance,
      CommonProblemModel model) {
    return instance.provideCommonProblemModel(model);
  }
}
